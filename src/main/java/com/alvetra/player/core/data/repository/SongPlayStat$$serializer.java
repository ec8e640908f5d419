/*
 * Serializes RemoteSongInfo values under the serial name SongPlayStat as five elements. songId,
 * title and subtitle are required strings, coverUri is an optional nullable string, and playCount
 * is an optional int. The descriptor built in the static initializer fixes the element indices
 * that childSerializers, deserialize and serialize all rely on. deserialize accepts elements in
 * any order and tracks which ones arrived in a five-bit mask. serialize always writes the three
 * strings, and it omits coverUri when null and playCount when zero unless the format writes
 * defaults.
 */
package com.alvetra.player.core.data.repository;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.DispatchHolder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.RemoteSongInfo;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * 某一首歌的收听统计的序列化器。
 */
@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class SongPlayStat$$serializer implements GeneratedSerializer<RemoteSongInfo> {
    public static final int $stable = 0;
    public static final SongPlayStat$$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private SongPlayStat$$serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot 3 wraps the string serializer with getNullable so that coverUri may decode as null;
        // the other slots follow the descriptor order.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE};
    }

    @Override
    public final RemoteSongInfo deserialize(Decoder decoder) {
        // getClass() serves only to fail fast with a NullPointerException on a null decoder.
        decoder.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Object songId = null;
        Object title = null;
        Object subtitle = null;
        Object coverUri = null;
        boolean reading = true;
        int playCount = 0;
        // 按位记录已读到的字段
        int mask = 0;
        // Bits 1, 2, 4, 8 and 16 stand for indices 0 to 4. Input with only songId, title and
        // playCount ends with mask 1 + 2 + 16 = 19.
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                songId = input.decodeStringElement(descriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                title = input.decodeStringElement(descriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                subtitle = input.decodeStringElement(descriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                // coverUri goes through the nullable path because null is a legal value here, and
                // the earlier value is passed as the previous one.
                coverUri = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, coverUri);
                mask |= 8;
            } else if (index == 4) {
                playCount = input.decodeIntElement(descriptor, 4);
                mask |= 16;
            } else {
                // Indices beyond 4 go to DispatchHolder.throwUnknownFieldIndex, and null is
                // returned.
                DispatchHolder.throwUnknownFieldIndex(index);
                return null;
            }
        }
        input.endStructure(descriptor);
        // The Object locals are cast to String; any string element missing from the input is still
        // null at this point.
        return new RemoteSongInfo(mask, (String) songId, (String) title, (String) subtitle, (String) coverUri, playCount);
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
    public final void serialize(Encoder encoder, RemoteSongInfo value) {
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        String songId = value.songId;
        int playCount = value.playCount;
        String coverUri = value.coverUri;
        // The three required strings are written in index order without a default check.
        output.encodeStringElement(descriptor, 0, songId);
        output.encodeStringElement(descriptor, 1, value.title);
        output.encodeStringElement(descriptor, 2, value.subtitle);
        // A null coverUri is skipped unless shouldEncodeElementDefault asks for defaults; a
        // non-null one is always written.
        if (output.shouldEncodeElementDefault(descriptor, 3) || coverUri != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, coverUri);
        }
        // A playCount of 0 is treated as the default and left out under the same rule.
        if (output.shouldEncodeElementDefault(descriptor, 4) || playCount != 0) {
            output.encodeIntElement(descriptor, 4, playCount);
        }
        output.endStructure(descriptor);
    }

    static {
        SongPlayStat$$serializer ins = new SongPlayStat$$serializer();
        INSTANCE = ins;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.alvetra.player.core.data.repository.SongPlayStat", ins, 5);
        pluginGeneratedSerialDescriptor.addElement("songId", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("subtitle", false);
        // Only coverUri and playCount are optional, and these are the two elements serialize may
        // skip.
        pluginGeneratedSerialDescriptor.addElement("coverUri", true);
        pluginGeneratedSerialDescriptor.addElement("playCount", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
