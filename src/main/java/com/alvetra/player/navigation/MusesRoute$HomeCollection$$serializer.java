/*
 * Converts a MusesRoute.HomeCollection to and from a structure with one boolean element,
 * recommendations. serialize writes that flag at index 0. deserialize reads elements until the
 * decoder reports the end, tracking with a bit mask whether the flag appeared, and builds the
 * object from the mask and the value.
 */
package com.alvetra.player.navigation;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class MusesRoute$HomeCollection$$serializer implements GeneratedSerializer<MusesRoute.HomeCollection> {
    public static final MusesRoute$HomeCollection$$serializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    private MusesRoute$HomeCollection$$serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MusesRoute$HomeCollection$$serializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, MusesRoute.HomeCollection value) {
        SerialDescriptor serialDesc = MusesRoute$HomeCollection$$serializer.descriptor;
        var output = encoder.beginStructure(serialDesc);
        // Written with encodeBooleanElement, matching the BooleanSerializer listed at index 0 in
        // childSerializers.
        output.encodeBooleanElement(MusesRoute$HomeCollection$$serializer.descriptor, 0, value.recommendations);
        output.endStructure(serialDesc);
    }

    @Override
    public final MusesRoute.HomeCollection deserialize(Decoder decoder) {
        boolean recommendations;
        var desc = MusesRoute$HomeCollection$$serializer.descriptor;
        var input = decoder.beginStructure(desc);
        var done = false;
        var bitMask0 = 0;
        // Starts as false so the primitive has a value even when no element arrives; in that case
        // bitMask0 stays 0 and false is what the constructor gets.
        recommendations = false;
        do {
            var index = input.decodeElementIndex(desc);
            if (index == -1) {
                done = true;
            } else if (index == 0) {
                recommendations = input.decodeBooleanElement(desc, 0);
                // 0x1 records that recommendations came from the input rather than from the false
                // starting value.
                bitMask0 |= 0x1;
            } else {
                // unknown element index
                throw new UnknownFieldException(index);
            }
        } while (!done);
        input.endStructure(desc);
        // The mask is the first argument, followed by the boolean value.
        return new MusesRoute.HomeCollection(bitMask0, recommendations);
    }

    static {
        $stable = 0;
        // Must come before the descriptor, which is given INSTANCE as its owning serializer.
        INSTANCE = new MusesRoute$HomeCollection$$serializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.navigation.MusesRoute.HomeCollection", INSTANCE, 1);
        // false marks recommendations as not optional in the descriptor, and serialize writes it
        // unconditionally.
        pluginGeneratedSerialDescriptor.addElement("recommendations", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[1];
        kSerializerArr[0] = BooleanSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
