/*
 * Converts TextDraft values to and from kotlinx.serialization encoders and decoders through one
 * nine-element descriptor built in the static initializer. The element order fixed there is the
 * contract that childSerializers, the decode switch and the encode calls all follow: title,
 * artist, album, source, durationSec, recordingId, releaseId, candidateId and versionInfo as
 * indices 0 to 8. serialize writes elements in index order. deserialize accepts them in whatever
 * order the decoder reports and records each one seen in a bitmask handed to the TextDraft
 * constructor. The shared instance and the descriptor are static and are assigned once during
 * class initialization.
 */
package com.alvetra.player.feature.scrape;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.AppHelpersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import unnamed.TextDraft;

/**
 * Serializer for {@link TextDraft}. The last five elements are optional and are
 * only written when they are not null.
 */
@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class TextDraft$$serializer implements GeneratedSerializer<TextDraft> {
    public static final int $stable = 0;
    /**
     * Declared before the static block so that INSTANCE is already set when the descriptor
     * constructor receives it; static initializers run in textual order.
     */
    public static final TextDraft$$serializer INSTANCE = new TextDraft$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 9 is the element count and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor("com.alvetra.player.feature.scrape.TextDraft", INSTANCE, 9);
        // The false flag marks elements 0 to 3 as required in the descriptor; their indices must
        // stay in this order to match the decode switch and serialize.
        pluginDescriptor.addElement("title", false);
        pluginDescriptor.addElement("artist", false);
        pluginDescriptor.addElement("album", false);
        pluginDescriptor.addElement("source", false);
        // Elements 4 to 8 are flagged optional, so input may omit them, and the matching serialize
        // branches may skip them on output.
        pluginDescriptor.addElement("durationSec", true);
        pluginDescriptor.addElement("recordingId", true);
        pluginDescriptor.addElement("releaseId", true);
        pluginDescriptor.addElement("candidateId", true);
        pluginDescriptor.addElement("versionInfo", true);
        descriptor = pluginDescriptor;
    }

    /**
     * Private, so the static INSTANCE is the only instance.
     */
    private TextDraft$$serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per descriptor index, in the same order. Only index 3, source, uses the
        // plain non-null StringSerializer, matching decodeStringElement and encodeStringElement
        // for that index. Index 4 is a nullable Double.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                stringSerializer,
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final TextDraft deserialize(Decoder decoder) {
        // Throws NullPointerException at once for a null decoder.
        decoder.getClass();
        SerialDescriptor descriptor = TextDraft$$serializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Loop flag that stays 1 until the decoder reports -1, the end-of-structure index.
        int reading = 1;
        String versionInfo = null;
        String title = null;
        String artist = null;
        String album = null;
        String source = null;
        Double durationSec = null;
        String recordingId = null;
        String releaseId = null;
        String candidateId = null;
        // Bit i is set when element i is read. For input holding only title and source the mask
        // ends as 1 | 8 = 9, which lets the TextDraft constructor tell an absent element from one
        // decoded as null.
        int seenMask = 0;
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    // The current local is passed as the previous value, so a repeated key is
                    // decoded against what was read before.
                    title = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
                    seenMask |= 1;
                    continue;
                case 1:
                    artist = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, artist);
                    seenMask |= 2;
                    continue;
                case 2:
                    album = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, album);
                    seenMask |= 4;
                    continue;
                case 3:
                    // source is the one non-nullable element and is read with decodeStringElement.
                    source = compositeDecoder.decodeStringElement(descriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    durationSec = (Double) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, durationSec);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    recordingId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, recordingId);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    releaseId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, releaseId);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    candidateId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, candidateId);
                    seenMask |= 0x80;
                    continue;
                case 8:
                    versionInfo = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, versionInfo);
                    seenMask |= 0x100;
                    continue;
                // Any other index, including negative codes other than -1, ends decoding with an
                // UnknownFieldException carrying that index.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed only after the loop has seen -1; an exception thrown above skips
        // this call.
        compositeDecoder.endStructure(descriptor);
        // Elements never reported keep their null initial values, and the mask passed first says
        // which ones were really present.
        return new TextDraft(seenMask, title, artist, album, source, durationSec, recordingId, releaseId, candidateId, versionInfo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, TextDraft value) {
        // Both arguments are checked for null before any output is started.
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = TextDraft$$serializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        String title = value.title;
        String versionInfo = value.versionInfo;
        String candidateId = value.candidateId;
        String releaseId = value.releaseId;
        String recordingId = value.recordingId;
        Double durationSec = value.durationSec;
        // Indices 0 to 3 are always written, and the nullable ones are written as explicit nulls
        // when unset.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, stringSerializer, title);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.artist);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.album);
        compositeEncoder.encodeStringElement(descriptor, 3, value.source);
        // The format can ask for optional elements to be written even at their default through
        // shouldEncodeElementDefault. Otherwise a null durationSec is left out, while a value such
        // as 215.0 is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || durationSec != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, durationSec);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || recordingId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, stringSerializer, recordingId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || releaseId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, stringSerializer, releaseId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || candidateId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, stringSerializer, candidateId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || versionInfo != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, stringSerializer, versionInfo);
        }
        // Ends the structure opened above after all nine elements have been considered.
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // TextDraft has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
