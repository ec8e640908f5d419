package com.alvetra.player.feature.scrape;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.DispatchHolder;
import unnamed.LyricsDraft;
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
public final class LyricsDraft$$serializer implements GeneratedSerializer<LyricsDraft> {
    public static final int $stable = 0;
    public static final LyricsDraft$$serializer INSTANCE = new LyricsDraft$$serializer();
    private static final cu5 descriptor;

    static {
        // Element order fixes the indices: text is 0, format is 1, source is 2 and translation is
        // 3.
        ky4 serialDescriptor = new ky4("com.alvetra.player.feature.scrape.LyricsDraft", INSTANCE, 4);
        serialDescriptor.l("text", false);
        serialDescriptor.l("format", false);
        serialDescriptor.l("source", false);
        serialDescriptor.l("translation", false);
        descriptor = serialDescriptor;
    }

    private LyricsDraft$$serializer() {}

    @Override
    public final fp2[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only translation is wrapped by nr.x, matching the serializer-taking calls used for index
        // 3.
        return new fp2[]{stringSerializer, stringSerializer, stringSerializer, nr.x(stringSerializer)};
    }

    @Override
    public final LyricsDraft deserialize(ty0 decoder) {
        cu5 descriptor = LyricsDraft$$serializer.descriptor;
        tk0 input = decoder.c(descriptor);
        int reading = 1;
        // seen gets bit 1 for text, 2 for format, 4 for source and 8 for translation. For example,
        // it is 15 when all four were read and 7 without translation.
        int seen = 0;
        String text = null;
        String format = null;
        String source = null;
        String translation = null;
        while (reading != 0) {
            int index = input.i(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // If index 3 never arrives, translation stays null.
                                translation = (String) input.y(descriptor, 3, StringSerializer.INSTANCE, translation);
                                seen |= 8;
                                continue;
                            }
                            // Any index outside -1 to 3 goes to handleUnknownIndex, and null is
                            // returned.
                            DispatchHolder.handleUnknownIndex(index);
                            return null;
                        }
                        source = input.o(descriptor, 2);
                        seen |= 4;
                        continue;
                    }
                    format = input.o(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                text = input.o(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        input.b(descriptor);
        // seen comes first, then the four fields in element order.
        return new LyricsDraft(seen, text, format, source, translation);
    }

    @Override
    public final cu5 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(hk1 encoder, LyricsDraft value) {
        cu5 descriptor = LyricsDraft$$serializer.descriptor;
        uk0 output = encoder.c(descriptor);
        output.x(descriptor, 0, value.text);
        output.x(descriptor, 1, value.format);
        output.x(descriptor, 2, value.source);
        output.A(descriptor, 3, StringSerializer.INSTANCE, value.translation);
        output.b(descriptor);
    }

    @Override
    public fp2[] typeParametersSerializers() {
        return a67.e;
    }
}
