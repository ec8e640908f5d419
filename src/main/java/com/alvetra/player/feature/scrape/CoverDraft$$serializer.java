package com.alvetra.player.feature.scrape;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import com.alvetra.player.feature.scrape.CoverDraft;
import unnamed.DispatchHolder;
import unnamed.a67;
import unnamed.cu5;
import unnamed.fp2;
import unnamed.hk1;
import unnamed.ky4;
import unnamed.o41;
import unnamed.tk0;
import unnamed.ty0;
import unnamed.uk0;

@o41
public final class CoverDraft$$serializer implements GeneratedSerializer<CoverDraft> {
    public static final int $stable = 0;
    public static final CoverDraft$$serializer INSTANCE = new CoverDraft$$serializer();
    private static final cu5 descriptor;

    static {
        // Element order fixes the indices used below: url is 0 and source is 1.
        ky4 serialDescriptor = new ky4("com.alvetra.player.feature.scrape.CoverDraft", INSTANCE, 2);
        serialDescriptor.l("url", false);
        serialDescriptor.l("source", false);
        descriptor = serialDescriptor;
    }

    private CoverDraft$$serializer() {}

    @Override
    public final fp2[] childSerializers() {
        fp2[] serializers = new fp2[2];
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final CoverDraft deserialize(ty0 decoder) {
        cu5 descriptor = CoverDraft$$serializer.descriptor;
        tk0 input = decoder.c(descriptor);
        // seen gets bit 1 for url and bit 2 for source. For example, it is 3 when both were read
        // and 1 when only url was.
        int reading = 1;
        int seen = 0;
        String url = null;
        String source = null;
        while (reading != 0) {
            // Indices may come in any order, and -1 ends the loop. A repeated index keeps the last
            // value read.
            int index = input.i(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        source = input.o(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    // Any index other than -1, 0 or 1 goes to handleUnknownIndex, and null is
                    // returned.
                    DispatchHolder.handleUnknownIndex(index);
                    return null;
                }
                url = input.o(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        input.b(descriptor);
        // The constructor takes url, then seen, then source.
        return new CoverDraft(url, seen, source);
    }

    @Override
    public final cu5 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(hk1 encoder, CoverDraft value) {
        cu5 descriptor = CoverDraft$$serializer.descriptor;
        uk0 output = encoder.c(descriptor);
        output.x(descriptor, 0, value.url);
        output.x(descriptor, 1, value.source);
        output.b(descriptor);
    }

    @Override
    public fp2[] typeParametersSerializers() {
        return a67.e;
    }
}
