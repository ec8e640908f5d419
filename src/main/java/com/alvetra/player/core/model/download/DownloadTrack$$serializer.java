/*
 * Converts DownloadTrack objects to and from kotlinx.serialization formats through one shared
 * INSTANCE. The static descriptor names ten elements by index: id, sourceId, reference and title
 * are required, and the other six are optional. deserialize collects elements in any order into
 * locals plus a ten-bit presence mask passed to the DownloadTrack constructor. serialize always
 * writes the four required strings and writes each optional element only when it differs from its
 * default or the encoder asks for defaults. childSerializers reports the serializer for each
 * index, with sourceType's taken lazily from DownloadTrack.serializers.
 */
package com.alvetra.player.core.model.download;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.DownloadTrack;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import unnamed.Logger3;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.SourceType;
import kotlin.Lazy;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class DownloadTrack$$serializer implements GeneratedSerializer<DownloadTrack> {
    public static final int $stable = 0;
    /**
     * Declared before the static block so the descriptor receives a non-null owner, because static
     * fields initialize in textual order.
     */
    public static final DownloadTrack$$serializer INSTANCE = new DownloadTrack$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.model.download.DownloadTrack", INSTANCE, 10);
        // The false flag marks id, sourceId, reference and title as required, while elements 4 to
        // 9 are marked optional; the ten addElement calls must match the count 10 above.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("sourceId", false);
        pluginGeneratedSerialDescriptor.addElement("reference", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("artist", true);
        pluginGeneratedSerialDescriptor.addElement("album", true);
        pluginGeneratedSerialDescriptor.addElement("durationMs", true);
        pluginGeneratedSerialDescriptor.addElement("coverUri", true);
        pluginGeneratedSerialDescriptor.addElement("lyrics", true);
        pluginGeneratedSerialDescriptor.addElement("sourceType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private DownloadTrack$$serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        Lazy[] valueStateArr = DownloadTrack.serializers;
        // Only index 9, sourceType, needs a serializer from DownloadTrack.serializers, resolved
        // through its Lazy here. The array then lists all ten serializers in index order: four
        // plain strings, two nullable strings, a long, two more nullable strings, then sourceType.
        KSerializer kSerializer = (KSerializer) valueStateArr[9].getValue();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), kSerializer};
    }

    @Override
    public final DownloadTrack deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        Lazy[] valueStateArr = DownloadTrack.serializers;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        SourceType trackSourceType = null;
        boolean z = true;
        String str7 = null;
        String str8 = null;
        // Holds durationMs and stays 0 when the element is absent; only the mask records whether
        // it was actually read.
        long j = 0;
        // Bit n is set when index n is read. Input with id, sourceId, reference, title and
        // durationMs gives 1+2+4+8+64 = 79, and all ten elements give 1023.
        int i = 0;
        while (z) {
            int i2 = c.decodeElementIndex(serialDescriptor);
            switch (i2) {
                // The decoder reports -1 once no elements remain, which ends the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    str = c.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = c.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str3 = c.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str4 = c.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    // Nullable elements go through decodeNullableSerializableElement, so an
                    // explicit null is accepted and still sets its bit in the mask.
                    str5 = (String) c.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str5);
                    i |= 16;
                    break;
                case 5:
                    str6 = (String) c.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str6);
                    i |= 32;
                    break;
                case 6:
                    j = c.decodeLongElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    str7 = (String) c.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str7);
                    i |= 128;
                    break;
                case 8:
                    str8 = (String) c.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str8);
                    i |= 256;
                    break;
                case 9:
                    // The value read so far is passed as the previous value, letting the decoder
                    // merge if sourceType appears twice.
                    trackSourceType = (SourceType) c.decodeSerializableElement(serialDescriptor, 9, (KSerializer) valueStateArr[9].getValue(), trackSourceType);
                    i |= 512;
                    break;
                default:
                    // An index outside 0 to 9 is handed to Logger3.throwUnknownFieldIndex and no
                    // DownloadTrack is returned.
                    Logger3.throwUnknownFieldIndex(i2);
                    return null;
            }
        }
        c.endStructure(serialDescriptor);
        // Arguments follow the constructor's order: the mask first, then the elements by index,
        // with durationMs as a long between album and coverUri.
        return new DownloadTrack(i, str, str2, str3, str4, str5, str6, j, str7, str8, trackSourceType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, DownloadTrack downloadTrack) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);
        Lazy[] valueStateArr = DownloadTrack.serializers;
        String id = downloadTrack.id;
        SourceType sourceType = downloadTrack.sourceType;
        String lyrics = downloadTrack.lyrics;
        String coverUri = downloadTrack.coverUri;
        long durationMs = downloadTrack.durationMs;
        String album = downloadTrack.album;
        String artist = downloadTrack.artist;
        // Required elements are written unconditionally and in index order, ahead of the optional
        // ones.
        c.encodeStringElement(serialDescriptor, 0, id);
        c.encodeStringElement(serialDescriptor, 1, downloadTrack.sourceId);
        c.encodeStringElement(serialDescriptor, 2, downloadTrack.reference);
        c.encodeStringElement(serialDescriptor, 3, downloadTrack.title);
        // Optional elements holding their default value are written only when the encoder asks for defaults
        if (c.shouldEncodeElementDefault(serialDescriptor, 4) || artist != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, artist);
        }
        if (c.shouldEncodeElementDefault(serialDescriptor, 5) || album != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, album);
        }
        // durationMs counts as default only when it is exactly 0; negative values are written like
        // any other non-zero value.
        if (c.shouldEncodeElementDefault(serialDescriptor, 6) || durationMs != 0L) {
            c.encodeLongElement(serialDescriptor, 6, durationMs);
        }
        if (c.shouldEncodeElementDefault(serialDescriptor, 7) || coverUri != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, coverUri);
        }
        if (c.shouldEncodeElementDefault(serialDescriptor, 8) || lyrics != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, lyrics);
        }
        // sourceType is compared by reference against ONLINE, its default, so every other constant
        // is always written.
        if (c.shouldEncodeElementDefault(serialDescriptor, 9) || sourceType != SourceType.ONLINE) {
            c.encodeSerializableElement(serialDescriptor, 9, (KSerializer) valueStateArr[9].getValue(), sourceType);
        }
        // Closes the structure opened by beginStructure; the two calls must stay paired.
        c.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // DownloadTrack takes no type parameters, so the returned array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
