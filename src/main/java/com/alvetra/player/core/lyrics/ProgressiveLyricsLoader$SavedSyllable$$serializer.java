/*
 * Converts LyricsSavedSyllable objects to and from kotlinx.serialization formats as three required
 * elements: start and end as longs and text as a string. deserialize records which elements
 * arrived in a bitmask and passes it to the constructor. serialize writes all three elements every
 * time.
 */
package com.alvetra.player.core.lyrics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import unnamed.LyricsSavedSyllable;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class ProgressiveLyricsLoader$SavedSyllable$$serializer implements GeneratedSerializer<LyricsSavedSyllable> {
    public static final int $stable = 0;
    public static final ProgressiveLyricsLoader$SavedSyllable$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private ProgressiveLyricsLoader$SavedSyllable$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor: start, end, text.
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final LyricsSavedSyllable deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // one bit per element index that was present in the input
        int seen = 0;
        long start = 0L;
        long end = 0L;
        String text = null;
        boolean reading = true;
        // Runs until the decoder returns -1. Any index other than 0, 1 or 2 throws
        // UnknownFieldException.
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    start = input.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    end = input.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    text = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Complete input gives seen = 1 | 2 | 4 = 7. Input missing text gives 3, with text still
        // null, and the constructor receives that mask to judge what was missing.
        return new LyricsSavedSyllable(seen, start, end, text);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * No element is optional in the descriptor, so there are no shouldEncodeElementDefault checks
     * and start, end and text are always written.
     */
    @Override
    public final void serialize(Encoder encoder, LyricsSavedSyllable obj) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeLongElement(serialDescriptor, 0, obj.start);
        output.encodeLongElement(serialDescriptor, 1, obj.end);
        output.encodeStringElement(serialDescriptor, 2, obj.text);
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        ProgressiveLyricsLoader$SavedSyllable$$serializer instance = new ProgressiveLyricsLoader$SavedSyllable$$serializer();
        INSTANCE = instance;
        // Three elements, all added with isOptional false.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.lyrics.ProgressiveLyricsLoader.SavedSyllable", (GeneratedSerializer<?>) instance, 3);
        pluginGeneratedSerialDescriptor.addElement("start", false);
        pluginGeneratedSerialDescriptor.addElement("end", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
