package com.alvetra.player.feature.scrape;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.DispatchHolder;
import com.alvetra.player.feature.scrape.FailureDraft;
import unnamed.a67;
import unnamed.cu5;
import unnamed.fp2;
import unnamed.hk1;
import unnamed.ky4;
import unnamed.nr;
import unnamed.o41;
import unnamed.tk0;
import unnamed.ty0;
import unnamed.uk0;

@o41
public final class FailureDraft$$serializer implements GeneratedSerializer<FailureDraft> {
    public static final int $stable = 0;
    public static final FailureDraft$$serializer INSTANCE = new FailureDraft$$serializer();
    private static final cu5 descriptor;

    static {
        // Element order fixes the indices: source is 0, kind is 1 and httpStatus is 2.
        ky4 serialDescriptor = new ky4("com.alvetra.player.feature.scrape.FailureDraft", INSTANCE, 3);
        serialDescriptor.l("source", false);
        serialDescriptor.l("kind", false);
        serialDescriptor.l("httpStatus", false);
        descriptor = serialDescriptor;
    }

    private FailureDraft$$serializer() {}

    @Override
    public final fp2[] childSerializers() {
        // Only httpStatus, the one Integer element, is wrapped by nr.x. Both strings use
        // StringSerializer directly.
        fp2 httpStatusSerializer = nr.x(IntSerializer.INSTANCE);
        fp2[] serializers = new fp2[3];
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        serializers[2] = httpStatusSerializer;
        return serializers;
    }

    @Override
    public final FailureDraft deserialize(ty0 decoder) {
        cu5 descriptor = FailureDraft$$serializer.descriptor;
        tk0 input = decoder.c(descriptor);
        int reading = 1;
        // seen gets bit 1 for source, 2 for kind and 4 for httpStatus. For example, it is 7 when
        // all three were read and 3 without httpStatus.
        int seen = 0;
        String source = null;
        String kind = null;
        Integer httpStatus = null;
        while (reading != 0) {
            int index = input.i(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // The current httpStatus is passed back in. If index 2 never arrives,
                            // httpStatus stays null.
                            httpStatus = (Integer) input.y(descriptor, 2, IntSerializer.INSTANCE, httpStatus);
                            seen |= 4;
                            continue;
                        }
                        // Any index outside -1 to 2 goes to handleUnknownIndex, and null is
                        // returned.
                        DispatchHolder.handleUnknownIndex(index);
                        return null;
                    }
                    kind = input.o(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                source = input.o(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        input.b(descriptor);
        // Here seen comes first, unlike CoverDraft, whose constructor takes it second.
        return new FailureDraft(seen, source, kind, httpStatus);
    }

    @Override
    public final cu5 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(hk1 encoder, FailureDraft value) {
        cu5 descriptor = FailureDraft$$serializer.descriptor;
        uk0 output = encoder.c(descriptor);
        output.x(descriptor, 0, value.source);
        output.x(descriptor, 1, value.kind);
        // httpStatus is written with its serializer, matching the call used to read it.
        output.A(descriptor, 2, IntSerializer.INSTANCE, value.httpStatus);
        output.b(descriptor);
    }

    @Override
    public fp2[] typeParametersSerializers() {
        return a67.e;
    }
}
