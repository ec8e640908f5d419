/*
 * Serializes a MusesRoute.LxSourceEdit as a structure whose only element is the string sourceId,
 * and decodes one back. A shared INSTANCE and a static descriptor serve both paths. deserialize
 * gathers sourceId and a presence bit from the decoder's index loop and passes both to the
 * LxSourceEdit constructor.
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
import kotlinx.serialization.UnknownFieldException;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class MusesRoute$LxSourceEdit$$serializer implements GeneratedSerializer<MusesRoute.LxSourceEdit> {
    public static final MusesRoute$LxSourceEdit$$serializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    private MusesRoute$LxSourceEdit$$serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MusesRoute$LxSourceEdit$$serializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, MusesRoute.LxSourceEdit value) {
        SerialDescriptor serialDesc = MusesRoute$LxSourceEdit$$serializer.descriptor;
        var output = encoder.beginStructure(serialDesc);
        // sourceId goes out at index 0; the descriptor and childSerializers use the same index.
        output.encodeStringElement(MusesRoute$LxSourceEdit$$serializer.descriptor, 0, value.sourceId);
        output.endStructure(serialDesc);
    }

    @Override
    public final MusesRoute.LxSourceEdit deserialize(Decoder decoder) {
        String sourceId;
        var desc = MusesRoute$LxSourceEdit$$serializer.descriptor;
        var input = decoder.beginStructure(desc);
        var done = false;
        var bitMask0 = 0;
        // Left null until the input supplies index 0; if it never does, null and mask 0 reach the
        // constructor.
        sourceId = null;
        do {
            var index = input.decodeElementIndex(desc);
            if (index == -1) {
                // -1 ends the loop; the decoder returns it once the structure has no more
                // elements.
                done = true;
            } else if (index == 0) {
                sourceId = input.decodeStringElement(desc, 0);
                bitMask0 |= 0x1;
            } else {
                // unknown element index
                throw new UnknownFieldException(index);
            }
        } while (!done);
        // Closes the structure opened above; beginStructure and endStructure must pair for the
        // decoder to finish reading.
        input.endStructure(desc);
        return new MusesRoute.LxSourceEdit(sourceId, bitMask0);
    }

    static {
        $stable = 0;
        // Order matters: the descriptor built next receives INSTANCE, which would still be null if
        // this line came after it.
        INSTANCE = new MusesRoute$LxSourceEdit$$serializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.navigation.MusesRoute.LxSourceEdit", INSTANCE, 1);
        // The only element, declared not optional by the false flag.
        pluginGeneratedSerialDescriptor.addElement("sourceId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[1];
        kSerializerArr[0] = StringSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
