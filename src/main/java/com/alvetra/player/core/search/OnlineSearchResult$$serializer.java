/*
 * Converts OnlineSearchResult to and from kotlinx.serialization formats through INSTANCE.
 * deserialize collects the seven elements in whatever order the decoder reports them and sets bit
 * i of a mask for element i. It then hands the mask and values to the OnlineSearchResult
 * constructor, which checks the required bits. serialize writes the three required strings
 * unconditionally, and each optional element only when the format encodes defaults or the value is
 * non-null.
 */
package com.alvetra.player.core.search;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.DispatchHolder;

/**
 * Serializer for OnlineSearchResult (the form OnlinePlaylist$$serializer has): platform, id and name are required
 * strings; artist, album, durationMs and coverUrl are optional and nullable.
 */
public final class OnlineSearchResult$$serializer implements GeneratedSerializer<OnlineSearchResult> {
   /**
    * Set at its declaration, so it already holds the instance when the static block below passes
    * it to the descriptor; Java runs static initializers in text order.
    */
   public static final OnlineSearchResult$$serializer INSTANCE = new OnlineSearchResult$$serializer();
   private static final SerialDescriptor descriptor;

   static {
      // Indices 0 to 6 follow the order of the addElement calls below, and both the decode switch
      // and the mask bits rely on that order.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.search.OnlineSearchResult", INSTANCE, 7);
      desc.addElement("platform", false);
      desc.addElement("id", false);
      desc.addElement("name", false);
      desc.addElement("artist", true);
      desc.addElement("album", true);
      desc.addElement("durationMs", true);
      desc.addElement("coverUrl", true);
      descriptor = desc;
   }

   private OnlineSearchResult$$serializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer string = StringSerializer.INSTANCE;
      KSerializer nullableString = BuiltinSerializersKt.getNullable(string);
      // Position i is element i's serializer: three plain strings, then nullable artist and album,
      // a nullable Long for durationMs and a nullable coverUrl.
      return new KSerializer[]{string, string, string, nullableString, nullableString, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), nullableString};
   }

   @Override
   public final OnlineSearchResult deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      String platform = null;
      String id = null;
      String name = null;
      String artist = null;
      String album = null;
      Long durationMs = null;
      String coverUrl = null;
      // Reading platform, id, name and durationMs gives 1+2+4+32 = 39, which passes the
      // constructor's (seen & 7) == 7 check.
      int mask = 0;
      while (true) {
         int index = composite.decodeElementIndex(desc);
         // -1 ends the loop before the switch runs and before any bit is set.
         if (index == -1) {
            break;
         }
         switch (index) {
         case 0:
            platform = composite.decodeStringElement(desc, 0);
            break;
         case 1:
            id = composite.decodeStringElement(desc, 1);
            break;
         case 2:
            name = composite.decodeStringElement(desc, 2);
            break;
         case 3:
            artist = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, artist);
            break;
         case 4:
            album = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, album);
            break;
         case 5:
            // durationMs is read as a nullable Long, so an explicit null is kept as null rather
            // than rejected.
            durationMs = (Long) composite.decodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, durationMs);
            break;
         case 6:
            coverUrl = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, coverUrl);
            break;
         default:
            // Any index outside 0 to 6 is handed to DispatchHolder.throwUnknownFieldIndex.
            DispatchHolder.throwUnknownFieldIndex(index);
            return null;
         }
         // Reached only for indices 0 to 6, so the shift stays within the seven low bits.
         mask |= 1 << index;
      }
      composite.endStructure(desc);
      // If any of bits 0 to 2 is clear, the constructor calls throwMissingFieldException with seen
      // and the required mask 7.
      return new OnlineSearchResult(mask, platform, id, name, artist, album, durationMs, coverUrl);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, OnlineSearchResult value) {
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      composite.encodeStringElement(desc, 0, value.platform);
      composite.encodeStringElement(desc, 1, value.id);
      composite.encodeStringElement(desc, 2, value.name);
      // When the format leaves defaults out, a null artist is not written at all, and decoding
      // restores it as null from its clear bit. The same holds for album, durationMs and coverUrl
      // below.
      if (composite.shouldEncodeElementDefault(desc, 3) || value.artist != null) {
         composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.artist);
      }
      if (composite.shouldEncodeElementDefault(desc, 4) || value.album != null) {
         composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.album);
      }
      if (composite.shouldEncodeElementDefault(desc, 5) || value.durationMs != null) {
         composite.encodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, value.durationMs);
      }
      if (composite.shouldEncodeElementDefault(desc, 6) || value.coverUrl != null) {
         composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.coverUrl);
      }
      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
