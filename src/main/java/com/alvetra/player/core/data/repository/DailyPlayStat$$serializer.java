/*
 * Converts a DailyPlayStat to and from a kotlinx.serialization structure with two optional
 * elements: listenMs as a long at index 0 and playCount as an int at index 1. The static
 * initializer builds the single INSTANCE and the descriptor that deserialize and serialize both
 * read through getDescriptor(). Element indices, names and the childSerializers order must
 * therefore stay in step. Reading loops over element indices until the decoder reports the end.
 * Writing skips an element whose value is zero unless the format asks for defaults.
 */
package com.alvetra.player.core.data.repository;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DailyPlayStat;
import kotlinx.serialization.encoding.Decoder;
import unnamed.DispatchHolder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * 某一天的收听统计（listenMs、playCount）的序列化器。
 */
@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class DailyPlayStat$$serializer implements GeneratedSerializer<DailyPlayStat> {
    public static final int $stable = 0;
    public static final DailyPlayStat$$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private DailyPlayStat$$serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor indices: slot 0 for listenMs, slot 1 for playCount.
        return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final DailyPlayStat deserialize(Decoder decoder) {
        // getClass() is used only to throw a NullPointerException early when decoder is null.
        decoder.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        long listenMs = 0;
        boolean reading = true;
        int playCount = 0;
        // 按位记录已读到的字段
        int mask = 0;
        // Bit 1 marks listenMs and bit 2 marks playCount. Input holding only playCount ends with
        // mask 2, which the constructor receives so it can tell which fields came from the input.
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements remain, so fields may arrive in any
            // order or not at all.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                listenMs = input.decodeLongElement(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                playCount = input.decodeIntElement(descriptor, 1);
                mask |= 2;
            } else {
                // Any index outside 0 and 1 is handed to DispatchHolder.throwUnknownFieldIndex,
                // and the method returns null without reaching endStructure.
                DispatchHolder.throwUnknownFieldIndex(index);
                return null;
            }
        }
        input.endStructure(descriptor);
        // Constructor arguments come in the order mask, playCount, listenMs, which is not the
        // descriptor order.
        return new DailyPlayStat(mask, playCount, listenMs);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, DailyPlayStat value) {
        encoder.getClass();
        value.getClass();
        int playCount = value.playCount;
        long listenMs = value.listenMs;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // A zero listenMs is left out unless shouldEncodeElementDefault reports that the format
        // wants defaults written; the same rule covers playCount below.
        if (output.shouldEncodeElementDefault(descriptor, 0) || listenMs != 0L) {
            output.encodeLongElement(descriptor, 0, listenMs);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || playCount != 0) {
            output.encodeIntElement(descriptor, 1, playCount);
        }
        output.endStructure(descriptor);
    }

    static {
        DailyPlayStat$$serializer ins = new DailyPlayStat$$serializer();
        INSTANCE = ins;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.alvetra.player.core.data.repository.DailyPlayStat", ins, 2);
        // true registers the element as optional, so input may omit it.
        pluginGeneratedSerialDescriptor.addElement("listenMs", true);
        pluginGeneratedSerialDescriptor.addElement("playCount", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
