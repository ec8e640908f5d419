package com.alvetra.player.sync;

import com.alvetra.player.core.data.repository.PlayStats$$serializer;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.AppHelpersKt;
import unnamed.ak1;
import unnamed.SongRankingData;
import unnamed.EmptyMapHolder;
import unnamed.cu5;
import unnamed.ValueState;
import unnamed.fp2;
import unnamed.hk1;
import unnamed.ky4;
import unnamed.Serializable2;
import unnamed.tk0;
import unnamed.ScrapeUtilsKt;
import unnamed.ty0;
import com.alvetra.player.sync.SyncSnapshot;
import unnamed.uk0;
import unnamed.DispatchHolder;

/**
 * Serializer for SyncSnapshot, which has nine indexed fields. Only deviceId and updatedAt are
 * required.
 */
@Serializable2
public final class SyncSnapshot$$serializer implements GeneratedSerializer<SyncSnapshot> {
    public static final int $stable = 0;
    public static final SyncSnapshot$$serializer INSTANCE = new SyncSnapshot$$serializer();
    private static final cu5 descriptor;

    private SyncSnapshot$$serializer() {
    }

    @Override
    public final SyncSnapshot deserialize(ty0 decoder) {
        decoder.getClass();
        cu5 desc = getDescriptor();
        tk0 composite = decoder.c(desc);
        // The serializers for the map and list fields 3 to 7 come from
        // SyncSnapshot.childSerializers and are obtained through getValue(). Array positions must
        // equal field indices.
        ValueState[] lazySerializers = SyncSnapshot.childSerializers;
        boolean reading = true;
        // Bit mask of the fields present in the input.
        int seen = 0;
        int version = 0;
        long updatedAt = 0;
        Map preferences = null;
        Map sources = null;
        Map scripts = null;
        List tracks = null;
        List history = null;
        SongRankingData stats = null;
        String deviceId = null;
        while (reading) {
            int index = composite.i(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // version is an int and updatedAt a long. Both default to 0 locally when
                    // absent.
                    version = composite.t(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    deviceId = composite.o(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    updatedAt = composite.D(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    preferences = (Map) composite.s(desc, 3, (fp2) lazySerializers[3].getValue(), preferences);
                    seen |= 8;
                    break;
                case 4:
                    sources = (Map) composite.s(desc, 4, (fp2) lazySerializers[4].getValue(), sources);
                    seen |= 16;
                    break;
                case 5:
                    scripts = (Map) composite.s(desc, 5, (fp2) lazySerializers[5].getValue(), scripts);
                    seen |= 32;
                    break;
                case 6:
                    tracks = (List) composite.s(desc, 6, (fp2) lazySerializers[6].getValue(), tracks);
                    seen |= 64;
                    break;
                case 7:
                    history = (List) composite.s(desc, 7, (fp2) lazySerializers[7].getValue(), history);
                    seen |= 128;
                    break;
                case 8:
                    // stats uses PlayStats$$serializer directly rather than the lazy array.
                    stats = (SongRankingData) composite.s(desc, 8, PlayStats$$serializer.INSTANCE, stats);
                    seen |= 256;
                    break;
                default:
                    DispatchHolder.throwUnknownFieldIndex(index);
                    return null;
            }
        }
        composite.b(desc);
        // Each field read sets bit (1 << index) in seen; a snapshot with all nine fields gives
        // 511.
        return new SyncSnapshot(seen, version, deviceId, updatedAt, preferences, sources, scripts, tracks, history, stats);
    }

    @Override
    public final cu5 getDescriptor() {
        return descriptor;
    }

    @Override
    public fp2[] typeParametersSerializers() {
        return AppHelpersKt.emptyArray;
    }

    @Override
    public final void serialize(hk1 encoder, SyncSnapshot syncSnapshot) {
        encoder.getClass();
        syncSnapshot.getClass();
        int version = syncSnapshot.version;
        cu5 desc = getDescriptor();
        uk0 composite = encoder.c(desc);
        ValueState[] lazySerializers = SyncSnapshot.childSerializers;
        // Fields equal to their defaults are skipped unless defaults are encoded.
        if (composite.g(desc) || version != 1) {
            // Here 1 counts as the default version, so a snapshot with version 1 omits the field
            // unless defaults are encoded.
            composite.w(0, version, desc);
        }
        String deviceId = syncSnapshot.deviceId;
        SongRankingData stats = syncSnapshot.stats;
        List history = syncSnapshot.history;
        List tracks = syncSnapshot.tracks;
        Map scripts = syncSnapshot.scripts;
        Map sources = syncSnapshot.sources;
        Map preferences = syncSnapshot.preferences;
        // deviceId and updatedAt are written unconditionally because the descriptor marks them
        // required.
        composite.x(desc, 1, deviceId);
        composite.k(desc, 2, syncSnapshot.updatedAt);
        // Maps are compared with EmptyMapHolder.INSTANCE and lists with ak1.j, so empty
        // collections are omitted unless defaults are encoded.
        if (composite.g(desc) || !ScrapeUtilsKt.equalsSafe(preferences, EmptyMapHolder.INSTANCE)) {
            composite.p(desc, 3, (fp2) lazySerializers[3].getValue(), preferences);
        }
        if (composite.g(desc) || !ScrapeUtilsKt.equalsSafe(sources, EmptyMapHolder.INSTANCE)) {
            composite.p(desc, 4, (fp2) lazySerializers[4].getValue(), sources);
        }
        if (composite.g(desc) || !ScrapeUtilsKt.equalsSafe(scripts, EmptyMapHolder.INSTANCE)) {
            composite.p(desc, 5, (fp2) lazySerializers[5].getValue(), scripts);
        }
        if (composite.g(desc) || !ScrapeUtilsKt.equalsSafe(tracks, ak1.j)) {
            composite.p(desc, 6, (fp2) lazySerializers[6].getValue(), tracks);
        }
        if (composite.g(desc) || !ScrapeUtilsKt.equalsSafe(history, ak1.j)) {
            composite.p(desc, 7, (fp2) lazySerializers[7].getValue(), history);
        }
        // stats follows the same rule against SongRankingData.DEFAULT. The branches are only laid
        // out inverted.
        if (!composite.g(desc)) {
            if (!ScrapeUtilsKt.equalsSafe(stats, SongRankingData.DEFAULT)) {
                composite.p(desc, 8, PlayStats$$serializer.INSTANCE, stats);
            }
        } else {
            composite.p(desc, 8, PlayStats$$serializer.INSTANCE, stats);
        }
        composite.b(desc);
    }

    @Override
    public final fp2[] childSerializers() {
        ValueState[] lazySerializers = SyncSnapshot.childSerializers;
        // This order must match the descriptor: version, deviceId, updatedAt, then fields 3 to 8.
        return new fp2[]{IntSerializer.a, StringSerializer.a, LongSerializer.a, (fp2) lazySerializers[3].getValue(), (fp2) lazySerializers[4].getValue(), (fp2) lazySerializers[5].getValue(), (fp2) lazySerializers[6].getValue(), (fp2) lazySerializers[7].getValue(), PlayStats$$serializer.INSTANCE};
    }

    static {
        ky4 generated = new ky4("com.alvetra.player.sync.SyncSnapshot", INSTANCE, 9);
        // These optional flags must agree with the skipping in serialize. Only deviceId and
        // updatedAt are required.
        generated.l("version", true);
        generated.l("deviceId", false);
        generated.l("updatedAt", false);
        generated.l("preferences", true);
        generated.l("sources", true);
        generated.l("scripts", true);
        generated.l("tracks", true);
        generated.l("history", true);
        generated.l("stats", true);
        descriptor = generated;
    }
}
