package com.alvetra.player.sync;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.AppHelpersKt;
import unnamed.cu5;
import unnamed.fp2;
import unnamed.hk1;
import com.alvetra.player.sync.SyncScript;
import unnamed.ky4;
import unnamed.nr;
import unnamed.Serializable2;
import unnamed.tk0;
import unnamed.ty0;
import unnamed.uk0;
import unnamed.DispatchHolder;

/**
 * Serializer for SyncScript, whose four fields are indexed as id 0, source 1, enabled 2, sourceUrl
 * 3.
 */
@Serializable2
public final class SyncScript$$serializer implements GeneratedSerializer<SyncScript> {
    public static final int $stable = 0;
    public static final SyncScript$$serializer INSTANCE = new SyncScript$$serializer();
    private static final cu5 descriptor;

    private SyncScript$$serializer() {
    }

    @Override
    public final SyncScript deserialize(ty0 decoder) {
        decoder.getClass();
        cu5 desc = getDescriptor();
        tk0 composite = decoder.c(desc);
        boolean reading = true;
        // Bit mask of the fields present in the input.
        int seen = 0;
        boolean enabled = false;
        String id = null;
        String source = null;
        String sourceUrl = null;
        // Fields are read in whatever order the input gives until index -1 marks the end. Any
        // index above 3 throws.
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
                        // sourceUrl is the only nullable field, since its child serializer is
                        // wrapped by nr.x.
                        sourceUrl = (String) composite.y(desc, 3, StringSerializer.a, sourceUrl);
                        seen |= 8;
                    } else {
                        enabled = composite.z(desc, 2);
                        seen |= 4;
                    }
                } else {
                    source = composite.o(desc, 1);
                    seen |= 2;
                }
            } else {
                id = composite.o(desc, 0);
                seen |= 1;
            }
        }
        composite.b(desc);
        // The seen mask has bit (1 << index) set for each field read; reading only id and source
        // gives 3. The constructor receives the mask together with the values.
        return new SyncScript(seen, id, source, sourceUrl, enabled);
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
    public final void serialize(hk1 encoder, SyncScript syncScript) {
        encoder.getClass();
        syncScript.getClass();
        cu5 desc = getDescriptor();
        uk0 composite = encoder.c(desc);
        // All four fields are always written, with no skipping of default values.
        composite.x(desc, 0, syncScript.id);
        composite.x(desc, 1, syncScript.source);
        composite.o(desc, 2, syncScript.enabled);
        composite.A(desc, 3, StringSerializer.a, syncScript.sourceUrl);
        composite.b(desc);
    }

    @Override
    public final fp2[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        return new fp2[]{stringSerializer, stringSerializer, BooleanSerializer.a, nr.x(stringSerializer)};
    }

    static {
        // The names must be registered in index order 0 to 3 to match the indices above. All four
        // are marked required.
        ky4 generated = new ky4("com.alvetra.player.sync.SyncScript", INSTANCE, 4);
        generated.l("id", false);
        generated.l("source", false);
        generated.l("enabled", false);
        generated.l("sourceUrl", false);
        descriptor = generated;
    }
}
