/*
 * Converts a sync snapshot with kotlinx.serialization: a version, device id and update time, maps
 * of preferences, sources and scripts, lists of tracks and history, and play stats. Serializers
 * for the five collection elements, indices 3 to 7, come from the lazy array
 * SyncSnapshot.childSerializers, shared by deserialize, serialize and childSerializers. The scalar
 * elements use built-in serializers, and stats uses PlayStats$$serializer. deserialize gathers
 * whatever elements arrive, plus a nine-bit presence mask, for the SyncSnapshot constructor.
 * serialize always writes deviceId and updatedAt and skips the other elements when they equal
 * their default, unless the encoder asks for defaults.
 */
package com.alvetra.player.sync;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import com.alvetra.player.core.data.repository.PlayStats$$serializer;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.collections.EmptyList;
import unnamed.PlayStats;
import kotlin.collections.MapsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import unnamed.SyncSnapshot;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DispatchHolder;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class SyncSnapshot$$serializer implements GeneratedSerializer<SyncSnapshot> {
    public static final int $stable = 0;
    public static final SyncSnapshot$$serializer INSTANCE = new SyncSnapshot$$serializer();
    private static final SerialDescriptor descriptor;

    private SyncSnapshot$$serializer() {
    }

    @Override
    public final SyncSnapshot deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Array slots match element indices; only slots 3 to 7 are read here, and each getValue
        // resolves that element's serializer on first use.
        Lazy[] lazySerializers = SyncSnapshot.childSerializers;
        boolean reading = true;
        // Bit mask of the fields present in the input.
        int seen = 0;
        // An absent version leaves bit 1 clear in seen; this local 0 travels to the constructor
        // with that clear bit.
        int version = 0;
        long updatedAt = 0;
        Map preferences = null;
        Map sources = null;
        Map scripts = null;
        List tracks = null;
        List history = null;
        PlayStats stats = null;
        String deviceId = null;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // Bits follow the index: version 1, deviceId 2, updatedAt 4, doubling up to stats at
            // 256; a snapshot holding only those first three elements gives seen = 7.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    version = composite.decodeIntElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    deviceId = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    updatedAt = composite.decodeLongElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The earlier decoded value is passed in, so a repeated key hands the decoder
                    // the map read before.
                    preferences = (Map) composite.decodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), preferences);
                    seen |= 8;
                    break;
                case 4:
                    sources = (Map) composite.decodeSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), sources);
                    seen |= 16;
                    break;
                case 5:
                    scripts = (Map) composite.decodeSerializableElement(desc, 5, (KSerializer) lazySerializers[5].getValue(), scripts);
                    seen |= 32;
                    break;
                case 6:
                    tracks = (List) composite.decodeSerializableElement(desc, 6, (KSerializer) lazySerializers[6].getValue(), tracks);
                    seen |= 64;
                    break;
                case 7:
                    history = (List) composite.decodeSerializableElement(desc, 7, (KSerializer) lazySerializers[7].getValue(), history);
                    seen |= 128;
                    break;
                case 8:
                    // stats uses the PlayStats serializer directly rather than a lazy slot.
                    stats = (PlayStats) composite.decodeSerializableElement(desc, 8, PlayStats$$serializer.INSTANCE, stats);
                    seen |= 256;
                    break;
                default:
                    DispatchHolder.throwUnknownFieldIndex(index);
                    return null;
            }
        }
        composite.endStructure(desc);
        // Constructor arguments follow element order, with seen first.
        return new SyncSnapshot(seen, version, deviceId, updatedAt, preferences, sources, scripts, tracks, history, stats);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, SyncSnapshot syncSnapshot) {
        encoder.getClass();
        syncSnapshot.getClass();
        int version = syncSnapshot.version;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] lazySerializers = SyncSnapshot.childSerializers;
        // Fields equal to their defaults are skipped unless defaults are encoded.
        if (composite.shouldEncodeElementDefault(desc, 0) || version != 1) {
            composite.encodeIntElement(desc, 0, version);
        }
        String deviceId = syncSnapshot.deviceId;
        PlayStats stats = syncSnapshot.stats;
        List history = syncSnapshot.history;
        List tracks = syncSnapshot.tracks;
        Map scripts = syncSnapshot.scripts;
        Map sources = syncSnapshot.sources;
        Map preferences = syncSnapshot.preferences;
        // Both are required elements and are written with no default check, even when empty or
        // zero.
        composite.encodeStringElement(desc, 1, deviceId);
        composite.encodeLongElement(desc, 2, syncSnapshot.updatedAt);
        // areEqual relies on map equality, so any empty map counts as the default and is left out,
        // not just the emptyMap instance.
        if (composite.shouldEncodeElementDefault(desc, 3) || !kotlin.jvm.internal.Intrinsics.areEqual(preferences, MapsKt.emptyMap())) {
            composite.encodeSerializableElement(desc, 3, (KSerializer) lazySerializers[3].getValue(), preferences);
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || !kotlin.jvm.internal.Intrinsics.areEqual(sources, MapsKt.emptyMap())) {
            composite.encodeSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), sources);
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || !kotlin.jvm.internal.Intrinsics.areEqual(scripts, MapsKt.emptyMap())) {
            composite.encodeSerializableElement(desc, 5, (KSerializer) lazySerializers[5].getValue(), scripts);
        }
        // Lists follow the same rule against EmptyList, so an empty ArrayList is also left out.
        if (composite.shouldEncodeElementDefault(desc, 6) || !kotlin.jvm.internal.Intrinsics.areEqual(tracks, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(desc, 6, (KSerializer) lazySerializers[6].getValue(), tracks);
        }
        if (composite.shouldEncodeElementDefault(desc, 7) || !kotlin.jvm.internal.Intrinsics.areEqual(history, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(desc, 7, (KSerializer) lazySerializers[7].getValue(), history);
        }
        // stats follows the same rule against PlayStats.DEFAULT. The branches are only laid
        // out inverted.
        if (!composite.shouldEncodeElementDefault(desc, 8)) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(stats, PlayStats.DEFAULT)) {
                composite.encodeSerializableElement(desc, 8, PlayStats$$serializer.INSTANCE, stats);
            }
        } else {
            composite.encodeSerializableElement(desc, 8, PlayStats$$serializer.INSTANCE, stats);
        }
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = SyncSnapshot.childSerializers;
        // Nine serializers in descriptor order; slots 3 to 7 force their lazy values.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue(), (KSerializer) lazySerializers[4].getValue(), (KSerializer) lazySerializers[5].getValue(), (KSerializer) lazySerializers[6].getValue(), (KSerializer) lazySerializers[7].getValue(), PlayStats$$serializer.INSTANCE};
    }

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.alvetra.player.sync.SyncSnapshot", INSTANCE, 9);
        // The optional flags mirror serialize: the seven elements with defaults are marked true,
        // while deviceId and updatedAt stay required.
        generated.addElement("version", true);
        generated.addElement("deviceId", false);
        generated.addElement("updatedAt", false);
        generated.addElement("preferences", true);
        generated.addElement("sources", true);
        generated.addElement("scripts", true);
        generated.addElement("tracks", true);
        generated.addElement("history", true);
        generated.addElement("stats", true);
        descriptor = generated;
    }
}
