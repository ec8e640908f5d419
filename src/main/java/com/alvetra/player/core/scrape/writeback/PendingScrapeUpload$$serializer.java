/*
 * Converts PendingScrapeUpload to and from a kotlinx.serialization structure of eleven elements.
 * Nine are required strings, id through preparedHash; then come an optional nullable error string
 * and an optional nested PendingScrapeMetadata. PendingScrapeMetadata$$serializer.INSTANCE handles
 * the nested element, so both classes rely on that one object for the metadata layout.
 * Deserialization collects elements in input order and tracks the indices read in a bit mask
 * passed to the constructor. Serialization always writes the nine strings. It writes error only
 * when it is not null and metadata only when it differs from an empty PendingScrapeMetadata,
 * unless the format asks for defaults.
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
import unnamed.PendingScrapeUpload;
import unnamed.ScrapeUtilsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DispatchHolder;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class PendingScrapeUpload$$serializer implements GeneratedSerializer<PendingScrapeUpload> {
   public static final int $stable = 0;
   public static final PendingScrapeUpload$$serializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      // INSTANCE is assigned before the descriptor is created because the descriptor constructor
      // takes the serializer itself as an argument.
      PendingScrapeUpload$$serializer serializer = new PendingScrapeUpload$$serializer();
      INSTANCE = serializer;
      // The count 11 must equal the addElement calls; false marks an element required, and true
      // marks it optional.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.scrape.writeback.PendingScrapeUpload", serializer, 11);
      desc.addElement("id", false);
      desc.addElement("songId", false);
      desc.addElement("sourceId", false);
      desc.addElement("sourceUrl", false);
      desc.addElement("url", false);
      desc.addElement("title", false);
      desc.addElement("fileName", false);
      desc.addElement("originalHash", false);
      desc.addElement("preparedHash", false);
      desc.addElement("error", true);
      desc.addElement("metadata", true);
      descriptor = desc;
   }

   private PendingScrapeUpload$$serializer() {
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order matches the descriptor: indices 0 to 8 are plain strings, 9 is a nullable string
      // and 10 is the non-null nested metadata.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), PendingScrapeMetadata$$serializer.INSTANCE};
   }

   @Override
   public final PendingScrapeUpload deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      // bit mask of the elements that were present in the input
      int mask = 0;
      String id = null;
      String songId = null;
      String sourceId = null;
      String sourceUrl = null;
      String url = null;
      String title = null;
      String fileName = null;
      String originalHash = null;
      String preparedHash = null;
      String error = null;
      PendingScrapeMetadata metadata = null;

      while (reading) {
         int index = composite.decodeElementIndex(desc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            // Required elements are read with decodeStringElement, which returns a non-null String
            // rather than going through a nullable serializer.
            id = composite.decodeStringElement(desc, 0);
            mask |= 1;
            break;
         case 1:
            songId = composite.decodeStringElement(desc, 1);
            mask |= 2;
            break;
         case 2:
            sourceId = composite.decodeStringElement(desc, 2);
            mask |= 4;
            break;
         case 3:
            sourceUrl = composite.decodeStringElement(desc, 3);
            mask |= 8;
            break;
         case 4:
            url = composite.decodeStringElement(desc, 4);
            mask |= 16;
            break;
         case 5:
            title = composite.decodeStringElement(desc, 5);
            mask |= 32;
            break;
         case 6:
            fileName = composite.decodeStringElement(desc, 6);
            mask |= 64;
            break;
         case 7:
            originalHash = composite.decodeStringElement(desc, 7);
            mask |= 128;
            break;
         case 8:
            preparedHash = composite.decodeStringElement(desc, 8);
            mask |= 256;
            break;
         case 9:
            error = (String)composite.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, error);
            mask |= 512;
            break;
         case 10:
            // Metadata is decoded as a non-null element through the nested serializer, with any
            // value already read passed along as the previous value.
            metadata = (PendingScrapeMetadata)composite.decodeSerializableElement(desc, 10, PendingScrapeMetadata$$serializer.INSTANCE, metadata);
            mask |= 1024;
            break;
         default:
            // An index outside 0 to 10 goes to DispatchHolder.throwUnknownFieldIndex, and no
            // upload is constructed.
            DispatchHolder.throwUnknownFieldIndex(index);
            return null;
         }
      }

      composite.endStructure(desc);
      // With every element present the mask is 2047, bits 0 to 10; a record that omits error and
      // metadata gives 511.
      return new PendingScrapeUpload(mask, id, songId, sourceId, sourceUrl, url, title, fileName, originalHash, preparedHash, error, metadata);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, PendingScrapeUpload value) {
      encoder.getClass();
      value.getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      String id = value.id;
      PendingScrapeMetadata metadata = value.metadata;
      String error = value.error;
      // Elements 0 to 8 are written unconditionally and in index order, matching the descriptor
      // and childSerializers.
      composite.encodeStringElement(desc, 0, id);
      composite.encodeStringElement(desc, 1, value.songId);
      composite.encodeStringElement(desc, 2, value.sourceId);
      composite.encodeStringElement(desc, 3, value.sourceUrl);
      composite.encodeStringElement(desc, 4, value.url);
      composite.encodeStringElement(desc, 5, value.title);
      composite.encodeStringElement(desc, 6, value.fileName);
      composite.encodeStringElement(desc, 7, value.originalHash);
      composite.encodeStringElement(desc, 8, value.preparedHash);
      // optional elements are skipped while they hold their default value
      if (composite.shouldEncodeElementDefault(desc, 9) || error != null) {
         composite.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, error);
      }

      // Metadata counts as default when it equals a PendingScrapeMetadata built with no arguments,
      // so that class's equality decides whether the element is written.
      if (composite.shouldEncodeElementDefault(desc, 10) || !kotlin.jvm.internal.Intrinsics.areEqual(metadata, new PendingScrapeMetadata())) {
         composite.encodeSerializableElement(desc, 10, PendingScrapeMetadata$$serializer.INSTANCE, metadata);
      }

      // Closing the structure completes the object.
      composite.endStructure(desc);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}
