/*
 * Converts OnlineArtistRef to and from kotlinx.serialization formats through the single INSTANCE
 * built in the static block. deserialize loops over the element indices the decoder reports,
 * stores each string and records its presence in a bit mask. The OnlineArtistRef constructor
 * receives that mask together with the values. serialize always writes the three required strings
 * in index order, and writes avatarUrl only under the condition below.
 */
package com.alvetra.player.core.model.online;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.OnlineArtistRef;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Serializer for OnlineArtistRef. platform, id and name are required strings; avatarUrl is optional and nullable.
 * ArtistProfile$$serializer uses it for element 0.
 */
@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class OnlineArtistRef$$serializer implements GeneratedSerializer<OnlineArtistRef> {
   public static final OnlineArtistRef$$serializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      OnlineArtistRef$$serializer serializer = new OnlineArtistRef$$serializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.model.online.OnlineArtistRef", serializer, 4);
      // false marks platform, id and name required; the true on avatarUrl lets input leave it out.
      desc.addElement("platform", false);
      desc.addElement("id", false);
      desc.addElement("name", false);
      desc.addElement("avatarUrl", true);
      descriptor = desc;
   }

   private OnlineArtistRef$$serializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Same order as the descriptor's elements. avatarUrl uses the nullable wrapper, so an
      // explicit null in the input is accepted.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final OnlineArtistRef deserialize(Decoder decoder) {
      // getClass on a null decoder throws NullPointerException before any reading starts.
      decoder.getClass();
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      String platform = null;
      String id = null;
      String name = null;
      String avatarUrl = null;
      boolean reading = true;
      // bit mask of the elements that were present in the input
      int mask = 0;

      while (reading) {
         // decodeElementIndex returns -1 when the structure has no elements left; other indices
         // follow the addElement order.
         int index = composite.decodeElementIndex(desc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            platform = composite.decodeStringElement(desc, 0);
            // Bits are platform 1, id 2, name 4 and avatarUrl 8. Input holding only platform, id
            // and name gives mask 7 and leaves avatarUrl null.
            mask |= 1;
            break;
         case 1:
            id = composite.decodeStringElement(desc, 1);
            mask |= 2;
            break;
         case 2:
            name = composite.decodeStringElement(desc, 2);
            mask |= 4;
            break;
         case 3:
            // An explicit null still sets bit 8, so a null avatarUrl and an absent one both end as
            // null but give different masks.
            avatarUrl = (String)composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, avatarUrl);
            mask |= 8;
            break;
         default:
            // An index above 3 names an element this descriptor does not have.
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(desc);
      // A required string missing from the input reaches the constructor as null, with its bit
      // clear in the mask.
      return new OnlineArtistRef(mask, platform, id, name, avatarUrl);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, OnlineArtistRef value) {
      encoder.getClass();
      // Both null checks run before beginStructure, so nothing is written for a null encoder or
      // value.
      value.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      String avatarUrl = value.avatarUrl;
      composite.encodeStringElement(desc, 0, value.platform);
      composite.encodeStringElement(desc, 1, value.id);
      composite.encodeStringElement(desc, 2, value.name);
      // avatarUrl is skipped while it holds its default null
      if (composite.shouldEncodeElementDefault(desc, 3) || avatarUrl != null) {
         composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, avatarUrl);
      }

      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
