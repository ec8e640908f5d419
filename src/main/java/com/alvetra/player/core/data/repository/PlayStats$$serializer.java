/*
 * Converts PlayStats to and from kotlinx.serialization formats through the single INSTANCE, since
 * the constructor is private. The static block builds the two-element descriptor once. deserialize
 * walks the element indices the decoder reports, filling two maps and a bit mask. serialize writes
 * each map through a string-keyed LinkedHashMapSerializer whose values go through
 * DailyPlayStat$$serializer or SongPlayStat$$serializer.
 */
package com.alvetra.player.core.data.repository;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.PlayStats;

/**
 * Reads and writes PlayStats: element 0 dailyStats (String -> DailyPlayStat), element 1 songStats
 * (String -> SongPlayStat); both optional, an empty map is left out unless defaults are encoded.
 */
public final class PlayStats$$serializer implements GeneratedSerializer<PlayStats> {
    public static final PlayStats$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;
    /**
     * Shared map serializers, built once. LinkedHashMapSerializer builds a LinkedHashMap, so
     * entries keep the order they arrive in. Initializing these fields also loads
     * DailyPlayStat$$serializer and SongPlayStat$$serializer.
     */
    private static final KSerializer<Map> DAILY = (KSerializer) new LinkedHashMapSerializer(StringSerializer.INSTANCE, DailyPlayStat$$serializer.INSTANCE);
    private static final KSerializer<Map> SONGS = (KSerializer) new LinkedHashMapSerializer(StringSerializer.INSTANCE, SongPlayStat$$serializer.INSTANCE);

    static {
        PlayStats$$serializer serializer = new PlayStats$$serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.data.repository.PlayStats", serializer, 2);
        // The true flag marks the element optional, so input that leaves it out is not rejected
        // here.
        desc.addElement("dailyStats", true);
        desc.addElement("songStats", true);
        descriptor = desc;
    }

    private PlayStats$$serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Same order as the addElement calls: position i holds the serializer for element i.
        return new KSerializer[]{DAILY, SONGS};
    }

    @Override
    public final PlayStats deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Map dailyStats = null;
        Map songStats = null;
        // Bit 0 is set once dailyStats is read and bit 1 once songStats is read, so input holding
        // only songStats gives 2.
        int seen = 0;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            // -1 means no elements remain and ends the loop; any index other than 0 or 1 throws
            // UnknownFieldException.
            if (index == -1) {
                break;
            } else if (index == 0) {
                dailyStats = composite.decodeSerializableElement(desc, 0, DAILY, dailyStats);
                seen |= 1;
            } else if (index == 1) {
                songStats = composite.decodeSerializableElement(desc, 1, SONGS, songStats);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // A map absent from the input reaches the constructor as null, with its bit clear in seen.
        return new PlayStats(seen, dailyStats, songStats);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, PlayStats value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // value.dailyStats must be non-null, because isEmpty is called on it whenever the format
        // does not encode defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || !value.dailyStats.isEmpty()) {
            composite.encodeSerializableElement(desc, 0, DAILY, value.dailyStats);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || !value.songStats.isEmpty()) {
            composite.encodeSerializableElement(desc, 1, SONGS, value.songStats);
        }
        composite.endStructure(desc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
