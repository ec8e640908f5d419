/*
 * Converts ArtistProfile to and from a kotlinx.serialization structure of five elements. A
 * required OnlineArtistRef sits under artist, followed by optional biography, aliases, songCount
 * and albumCount. The aliases element uses a serializer taken lazily from entry 2 of
 * ArtistProfile.serializers; childSerializers, deserialize and serialize all read that same entry,
 * so the array must keep the aliases serializer at index 2. Decoding walks element indices through
 * a nested chain of comparisons, records each in a bit mask and hands the mask to the constructor.
 * Encoding always writes artist and skips each optional element that still equals its default,
 * unless the format asks for defaults.
 */
package com.alvetra.player.core.search;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import com.alvetra.player.core.model.online.OnlineArtistRef$$serializer;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.AppHelpersKt;
import unnamed.ArtistProfile;
import kotlin.collections.EmptyList;
import unnamed.OnlineArtistRef;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DispatchHolder;
import unnamed.ScrapeUtilsKt;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class ArtistProfile$$serializer implements GeneratedSerializer<ArtistProfile> {
   public static final ArtistProfile$$serializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ArtistProfile$$serializer serializer = new ArtistProfile$$serializer();
      INSTANCE = serializer;
      // Five elements; only artist is required, and the four marked optional may be absent from
      // the input.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.search.ArtistProfile", serializer, 5);
      desc.addElement("artist", false);
      desc.addElement("biography", true);
      desc.addElement("aliases", true);
      desc.addElement("songCount", true);
      desc.addElement("albumCount", true);
      descriptor = desc;
   }

   private ArtistProfile$$serializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = ArtistProfile.serializers;
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      // biography uses a plain non-null string serializer, while both counts use nullable Long
      // serializers.
      return new KSerializer[]{OnlineArtistRef$$serializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer)serializers[2].getValue(), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer)};
   }

   @Override
   public final ArtistProfile deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] serializers = ArtistProfile.serializers;
      boolean reading = true;
      // bit mask of the elements that were present in the input
      int mask = 0;
      OnlineArtistRef artist = null;
      String biography = null;
      List aliases = null;
      Long songCount = null;
      Long albumCount = null;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         // -1 ends the loop; any other index falls through the nested checks until it matches 0 to
         // 4, and anything else goes to DispatchHolder.throwUnknownFieldIndex.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           DispatchHolder.throwUnknownFieldIndex(index);
                           return null;
                        }

                        albumCount = (Long)composite.decodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, albumCount);
                        mask |= 16;
                     } else {
                        songCount = (Long)composite.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, songCount);
                        mask |= 8;
                     }
                  } else {
                     // getValue resolves the lazy list serializer on first use, and the aliases
                     // read so far are passed as the previous value.
                     aliases = (List)composite.decodeSerializableElement(desc, 2, (KSerializer)serializers[2].getValue(), aliases);
                     mask |= 4;
                  }
               } else {
                  biography = composite.decodeStringElement(desc, 1);
                  mask |= 2;
               }
            } else {
               artist = (OnlineArtistRef)composite.decodeSerializableElement(desc, 0, OnlineArtistRef$$serializer.INSTANCE, artist);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // Input carrying only artist and songCount yields mask 1 | 8 = 9; unread fields reach the
      // constructor as null.
      return new ArtistProfile(mask, artist, biography, aliases, songCount, albumCount);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, ArtistProfile value) {
      encoder.getClass();
      value.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      Lazy[] serializers = ArtistProfile.serializers;
      OnlineArtistRef artist = value.artist;
      Long albumCount = value.albumCount;
      Long songCount = value.songCount;
      List aliases = value.aliases;
      String biography = value.biography;
      composite.encodeSerializableElement(desc, 0, OnlineArtistRef$$serializer.INSTANCE, artist);
      // optional elements are skipped while they hold their default value
      if (composite.shouldEncodeElementDefault(desc, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(biography, "")) {
         composite.encodeStringElement(desc, 1, biography);
      }

      // Under the List equality contract, any empty list equals EmptyList.INSTANCE, so an empty
      // aliases list of any implementation is left out.
      if (composite.shouldEncodeElementDefault(desc, 2) || !kotlin.jvm.internal.Intrinsics.areEqual(aliases, EmptyList.INSTANCE)) {
         composite.encodeSerializableElement(desc, 2, (KSerializer)serializers[2].getValue(), aliases);
      }

      // The counts are skipped only while null; a count of zero is still written.
      if (composite.shouldEncodeElementDefault(desc, 3) || songCount != null) {
         composite.encodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, songCount);
      }

      if (composite.shouldEncodeElementDefault(desc, 4) || albumCount != null) {
         composite.encodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, albumCount);
      }

      // The structure is closed only after all five elements have been considered.
      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
