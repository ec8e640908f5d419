/*
 * Converts ArtistSongPage to and from a kotlinx.serialization structure of three required
 * elements: a songs list, an int page and a boolean hasMore. The list serializer comes lazily from
 * entry 0 of ArtistSongPage.serializers, and childSerializers, deserialize and serialize each read
 * that same entry. Decoding accepts elements in any order and records the ones it read in a bit
 * mask passed to the constructor. Encoding writes all three in index order with no default checks.
 */
package com.alvetra.player.core.search;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

import unnamed.AppHelpersKt;
import unnamed.ArtistSongPage;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DispatchHolder;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class ArtistSongPage$$serializer implements GeneratedSerializer<ArtistSongPage> {
   public static final ArtistSongPage$$serializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ArtistSongPage$$serializer serializer = new ArtistSongPage$$serializer();
      INSTANCE = serializer;
      // All three elements are marked not optional, so none of them has a default that lets it be
      // skipped.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.search.ArtistSongPage", serializer, 3);
      desc.addElement("songs", false);
      desc.addElement("page", false);
      desc.addElement("hasMore", false);
      descriptor = desc;
   }

   private ArtistSongPage$$serializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = ArtistSongPage.serializers;
      // The serializer order must match descriptor indices 0, 1 and 2.
      return new KSerializer[]{(KSerializer)serializers[0].getValue(), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
   }

   @Override
   public final ArtistSongPage deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      Lazy[] serializers = ArtistSongPage.serializers;
      boolean reading = true;
      // bit mask of the elements that were present in the input
      int mask = 0;
      // The primitive locals start at false and 0 because they cannot hold null; songs stays null
      // if it is never read.
      boolean hasMore = false;
      List songs = null;
      int page = 0;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     DispatchHolder.throwUnknownFieldIndex(index);
                     return null;
                  }

                  hasMore = composite.decodeBooleanElement(desc, 2);
                  mask |= 4;
               } else {
                  page = composite.decodeIntElement(desc, 1);
                  mask |= 2;
               }
            } else {
               // The lazy entry is resolved on first use, and the list read so far is passed as
               // the previous value.
               songs = (List)composite.decodeSerializableElement(desc, 0, (KSerializer)serializers[0].getValue(), songs);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(desc);
      // Complete input sets bits 0, 1 and 2, giving mask 7; input without hasMore gives 3, and
      // hasMore is then passed as false.
      return new ArtistSongPage(mask, songs, page, hasMore);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, ArtistSongPage value) {
      encoder.getClass();
      value.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Every element is written unconditionally because none is optional.
      composite.encodeSerializableElement(desc, 0, (KSerializer)ArtistSongPage.serializers[0].getValue(), value.songs);
      // writes the page number as element 1
      composite.encodeIntElement(desc, 1, value.page);
      composite.encodeBooleanElement(desc, 2, value.hasMore);
      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // ArtistSongPage has no type parameters, so the shared empty serializer array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
