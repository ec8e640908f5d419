/*
 * Converts PendingScrapeMetadata to and from any kotlinx.serialization format as a structure of
 * six optional nullable strings: title, artist, album, coverUri, lyrics and lyricsFormat, at
 * indices 0 to 5. The single INSTANCE owns one shared descriptor, which the static block builds.
 * childSerializers, deserialize and serialize all address elements by those indices, so the order
 * of the addElement calls fixes the layout. Decoding reads elements in whatever order the input
 * gives and records each index it sees in a bit mask that goes to the constructor. Encoding writes
 * in index order and leaves out nulls unless the format asks for defaults.
 */
package com.alvetra.player.core.scrape.writeback;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.AppHelpersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.PendingScrapeMetadata;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DispatchHolder;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class PendingScrapeMetadata$$serializer implements GeneratedSerializer<PendingScrapeMetadata> {
   public static final int $stable = 0;
   public static final PendingScrapeMetadata$$serializer INSTANCE = new PendingScrapeMetadata$$serializer();
   private static final SerialDescriptor descriptor;

   static {
      // The count 6 must equal the number of addElement calls below; the true flag on each marks
      // that element optional, so input may leave any of them out.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.scrape.writeback.PendingScrapeMetadata", INSTANCE, 6);
      desc.addElement("title", true);
      desc.addElement("artist", true);
      desc.addElement("album", true);
      desc.addElement("coverUri", true);
      desc.addElement("lyrics", true);
      desc.addElement("lyricsFormat", true);
      descriptor = desc;
   }

   private PendingScrapeMetadata$$serializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One nullable string serializer per element, in descriptor order; all six wrap the same
      // StringSerializer instance.
      return new KSerializer[] { BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer) };
   }

   @Override
   public final PendingScrapeMetadata deserialize(Decoder decoder) {
      // Dereferencing the decoder makes a null argument fail with NullPointerException before any
      // structure is opened.
      decoder.getClass();
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      String lyrics = null;
      String artist = null;
      String album = null;
      String lyricsFormat = null;
      boolean reading = true;
      // bit mask of the elements that were present in the input
      int mask = 0;
      String title = null;
      String coverUri = null;

      while (reading) {
         // decodeElementIndex yields the next element's index, or -1 once the structure is done;
         // indices may arrive in any order, and an element seen twice keeps its last value.
         int index = composite.decodeElementIndex(desc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // The value read so far is passed in as the previous value; any field never seen stays
            // null.
            title = (String)composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
            mask |= 1;
            break;
         case 1:
            artist = (String)composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, artist);
            mask |= 2;
            break;
         case 2:
            album = (String)composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, album);
            mask |= 4;
            break;
         case 3:
            coverUri = (String)composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, coverUri);
            mask |= 8;
            break;
         case 4:
            lyrics = (String)composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, lyrics);
            mask |= 16;
            break;
         case 5:
            lyricsFormat = (String)composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, lyricsFormat);
            mask |= 32;
            break;
         default:
            // Any index outside 0 to 5 goes to DispatchHolder.throwUnknownFieldIndex, and no
            // object is built.
            DispatchHolder.throwUnknownFieldIndex(index);
            return null;
         }
      }

      // endStructure follows the final decodeElementIndex call so the decoder closes the structure
      // before the result is returned.
      composite.endStructure(desc);
      // Bit n of the mask is set when element n was read; input holding only title and lyrics
      // gives 1 | 16 = 17, passed as the first constructor argument ahead of the six values.
      return new PendingScrapeMetadata(mask, title, artist, album, coverUri, lyrics, lyricsFormat);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, PendingScrapeMetadata value) {
      encoder.getClass();
      // Both arguments are dereferenced so a null encoder or value fails before the structure is
      // opened.
      value.getClass();
      String lyricsFormat = value.lyricsFormat;
      String lyrics = value.lyrics;
      String coverUri = value.coverUri;
      String album = value.album;
      String artist = value.artist;
      String title = value.title;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // default (null) values are only written when the format asks for them
      if (composite.shouldEncodeElementDefault(desc, 0) || title != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
      }

      if (composite.shouldEncodeElementDefault(desc, 1) || artist != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, artist);
      }

      if (composite.shouldEncodeElementDefault(desc, 2) || album != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, album);
      }

      if (composite.shouldEncodeElementDefault(desc, 3) || coverUri != null) {
         composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, coverUri);
      }

      if (composite.shouldEncodeElementDefault(desc, 4) || lyrics != null) {
         composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, lyrics);
      }

      if (composite.shouldEncodeElementDefault(desc, 5) || lyricsFormat != null) {
         composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, lyricsFormat);
      }

      // With all six fields null and defaults not requested, the structure is closed with no
      // elements written.
      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
