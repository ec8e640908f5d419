package com.alvetra.player.sync;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import unnamed.AppHelpersKt;
import unnamed.cu5;
import unnamed.fp2;
import unnamed.hk1;
import unnamed.ky4;
import unnamed.SyncOptions;
import unnamed.Serializable2;
import unnamed.tk0;
import unnamed.ty0;
import unnamed.uk0;
import unnamed.DispatchHolder;

/**
 * Serializes SyncOptions under the name SyncSelection. It holds four boolean flags, and every one
 * is optional.
 */
@Serializable2
public final class SyncSelection$$serializer implements GeneratedSerializer<SyncOptions> {
    public static final int $stable = 0;
    public static final SyncSelection$$serializer INSTANCE = new SyncSelection$$serializer();
    private static final cu5 descriptor;

    private SyncSelection$$serializer() {
    }

    @Override
    public final SyncOptions deserialize(ty0 decoder) {
        decoder.getClass();
        cu5 desc = getDescriptor();
        tk0 composite = decoder.c(desc);
        boolean reading = true;
        // Bit mask of the fields present in the input.
        int seen = 0;
        // These locals start false, but they only hold real values for fields whose bit is set in
        // seen. Input holding only "history" gives seen = 4.
        boolean preferences = false;
        boolean sources = false;
        boolean history = false;
        boolean stats = false;
        while (reading) {
            int index = composite.i(desc);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            DispatchHolder.throwUnknownFieldIndex(index);
                            return null;
                        }
                        stats = composite.z(desc, 3);
                        seen |= 8;
                    } else {
                        history = composite.z(desc, 2);
                        seen |= 4;
                    }
                } else {
                    sources = composite.z(desc, 1);
                    seen |= 2;
                }
            } else {
                preferences = composite.z(desc, 0);
                seen |= 1;
            }
        }
        composite.b(desc);
        return new SyncOptions(seen, preferences, sources, history, stats);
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
    public final void serialize(hk1 encoder, SyncOptions syncOptions) {
        encoder.getClass();
        syncOptions.getClass();
        boolean stats = syncOptions.stats;
        boolean history = syncOptions.history;
        boolean sources = syncOptions.sources;
        boolean preferences = syncOptions.preferences;
        cu5 desc = getDescriptor();
        // For options of preferences true, sources false, history true and stats true, only
        // sources is written unless defaults are encoded.
        uk0 composite = encoder.c(desc);
        // Fields left at their default (true) are skipped unless defaults are encoded.
        if (composite.g(desc) || !preferences) {
            composite.o(desc, 0, preferences);
        }
        if (composite.g(desc) || !sources) {
            composite.o(desc, 1, sources);
        }
        if (composite.g(desc) || !history) {
            composite.o(desc, 2, history);
        }
        if (composite.g(desc) || !stats) {
            composite.o(desc, 3, stats);
        }
        composite.b(desc);
    }

    @Override
    public final fp2[] childSerializers() {
        // This order must match the descriptor indices preferences 0, sources 1, history 2, stats
        // 3.
        BooleanSerializer booleanSerializer = BooleanSerializer.a;
        return new fp2[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
    }

    static {
        ky4 generated = new ky4("com.alvetra.player.sync.SyncSelection", INSTANCE, 4);
        // All four are optional, matching the skipping in serialize. Marking one required would
        // reject input written without it.
        generated.l("preferences", true);
        generated.l("sources", true);
        generated.l("history", true);
        generated.l("stats", true);
        descriptor = generated;
    }
}
