/*
 * Converts OnlinePlaylist to and from a kotlinx.serialization structure of seven elements. Four
 * are required strings, platform, id, title and coverUrl; then come optional nullable creator,
 * description and trackCount. The single INSTANCE holds the descriptor used by every method, so
 * element indices 0 to 6 tie childSerializers, deserialize and serialize together. Decoding reads
 * elements in input order, leaves absent optional values null and records each index read in a bit
 * mask passed to the constructor. Encoding always writes the four required strings and writes the
 * optional three only when they are not null or the format asks for defaults.
 */
package com.alvetra.player.core.search;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.AppHelpersKt;
import unnamed.OnlinePlaylist;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DispatchHolder;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class OnlinePlaylist$$serializer implements GeneratedSerializer<OnlinePlaylist> {
   public static final OnlinePlaylist$$serializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      OnlinePlaylist$$serializer serializer = new OnlinePlaylist$$serializer();
      INSTANCE = serializer;
      // Seven elements: the first four are marked required, and creator, description and
      // trackCount are marked optional.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.search.OnlinePlaylist", serializer, 7);
      desc.addElement("platform", false);
      desc.addElement("id", false);
      desc.addElement("title", false);
      desc.addElement("coverUrl", false);
      desc.addElement("creator", true);
      desc.addElement("description", true);
      desc.addElement("trackCount", true);
      descriptor = desc;
   }

   private OnlinePlaylist$$serializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // trackCount uses a nullable Int serializer; the rest are strings, and only those from index
      // 4 on are nullable.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
   }

   @Override
   public final OnlinePlaylist deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      String description = null;
      String platform = null;
      String id = null;
      String title = null;
      String coverUrl = null;
      String creator = null;
      // The optional fields stay null when absent from the input, which matches what serialize
      // treats as their default.
      Integer trackCount = null;
      boolean reading = true;
      // bit mask of the elements that were present in the input
      int mask = 0;

      while (reading) {
         // -1 ends the loop; indices 0 to 6 may arrive in any order.
         int index = composite.decodeElementIndex(desc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            platform = composite.decodeStringElement(desc, 0);
            mask |= 1;
            break;
         case 1:
            id = composite.decodeStringElement(desc, 1);
            mask |= 2;
            break;
         case 2:
            title = composite.decodeStringElement(desc, 2);
            mask |= 4;
            break;
         case 3:
            coverUrl = composite.decodeStringElement(desc, 3);
            mask |= 8;
            break;
         case 4:
            creator = (String)composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, creator);
            mask |= 16;
            break;
         case 5:
            description = (String)composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, description);
            mask |= 32;
            break;
         case 6:
            trackCount = (Integer)composite.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, trackCount);
            mask |= 64;
            break;
         default:
            // An index outside 0 to 6 goes to DispatchHolder.throwUnknownFieldIndex, and no
            // playlist is built.
            DispatchHolder.throwUnknownFieldIndex(index);
            return null;
         }
      }

      composite.endStructure(desc);
      // Input with the four required strings plus trackCount gives mask 15 | 64 = 79.
      return new OnlinePlaylist(mask, platform, id, title, coverUrl, creator, description, trackCount);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, OnlinePlaylist value) {
      encoder.getClass();
      value.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      String platform = value.platform;
      Integer trackCount = value.trackCount;
      String description = value.description;
      String creator = value.creator;
      // Required elements 0 to 3 are always written, in index order.
      composite.encodeStringElement(desc, 0, platform);
      composite.encodeStringElement(desc, 1, value.id);
      composite.encodeStringElement(desc, 2, value.title);
      composite.encodeStringElement(desc, 3, value.coverUrl);
      // optional elements are skipped while they hold their default value
      if (composite.shouldEncodeElementDefault(desc, 4) || creator != null) {
         composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, creator);
      }

      if (composite.shouldEncodeElementDefault(desc, 5) || description != null) {
         composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, description);
      }

      // A trackCount of zero is still written; only null counts as the default.
      if (composite.shouldEncodeElementDefault(desc, 6) || trackCount != null) {
         composite.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, trackCount);
      }

      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // OnlinePlaylist has no type parameters, so the shared empty serializer array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
