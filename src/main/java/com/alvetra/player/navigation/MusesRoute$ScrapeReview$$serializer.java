/*
 * Serializes a MusesRoute.ScrapeReview as two string elements: a required songId at index 0 and an
 * optional queueCsv at index 1. It also decodes one back. serialize always writes songId, and
 * writes queueCsv only when it is not "" or when the format asks for defaults. deserialize reads
 * indices in any order, sets 0x1 and 0x2 as each arrives, and passes songId, the mask and queueCsv
 * to the constructor.
 */
package com.alvetra.player.navigation;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class MusesRoute$ScrapeReview$$serializer implements GeneratedSerializer<MusesRoute.ScrapeReview> {
    public static final MusesRoute$ScrapeReview$$serializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    private MusesRoute$ScrapeReview$$serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MusesRoute$ScrapeReview$$serializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, MusesRoute.ScrapeReview value) {
        // Both fields are read before the structure opens; queueCsv is then compared with "" to
        // decide whether to write it.
        String songId = value.songId;
        String queueCsv = value.queueCsv;
        SerialDescriptor serialDesc = MusesRoute$ScrapeReview$$serializer.descriptor;
        var output = encoder.beginStructure(serialDesc);
        // songId has no default branch and is written every time.
        output.encodeStringElement(MusesRoute$ScrapeReview$$serializer.descriptor, 0, songId);
        // the optional queueCsv is left out when it equals its default ""
        if (!output.shouldEncodeElementDefault(MusesRoute$ScrapeReview$$serializer.descriptor, 1)) {
            // Example: a queueCsv of "a,b" is written, while "" is skipped and the output holds
            // songId only.
            if (!Intrinsics.areEqual(queueCsv, "")) {
                output.encodeStringElement(MusesRoute$ScrapeReview$$serializer.descriptor, 1, queueCsv);
            }
        } else {
            output.encodeStringElement(MusesRoute$ScrapeReview$$serializer.descriptor, 1, queueCsv);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final MusesRoute.ScrapeReview deserialize(Decoder decoder) {
        String songId;
        String queueCsv;
        var desc = MusesRoute$ScrapeReview$$serializer.descriptor;
        var input = decoder.beginStructure(desc);
        var done = false;
        // Mask values: 0x3 when both are present, 0x1 for songId only (what an empty, skipped
        // queueCsv produces), and 0 when neither is present.
        var bitMask0 = 0;
        songId = null;
        queueCsv = null;
        do {
            var index = input.decodeElementIndex(desc);
            if (index == -1) {
                done = true;
            } else if (index == 0) {
                songId = input.decodeStringElement(desc, 0);
                bitMask0 |= 0x1;
            } else if (index == 1) {
                queueCsv = input.decodeStringElement(desc, 1);
                bitMask0 |= 0x2;
            } else {
                // unknown element index
                throw new UnknownFieldException(index);
            }
        } while (!done);
        input.endStructure(desc);
        // The argument order here is songId, mask, queueCsv, which differs from the descriptor
        // order; keep it when editing.
        return new MusesRoute.ScrapeReview(songId, bitMask0, queueCsv);
    }

    static {
        $stable = 0;
        INSTANCE = new MusesRoute$ScrapeReview$$serializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.navigation.MusesRoute.ScrapeReview", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("songId", false);
        // true makes queueCsv optional in the descriptor, matching the skip in serialize.
        pluginGeneratedSerialDescriptor.addElement("queueCsv", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[2];
        kSerializerArr[0] = StringSerializer.INSTANCE;
        kSerializerArr[1] = StringSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
