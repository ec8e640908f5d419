/*
 * Converts a MusesRoute.WebDavEdit to and from a structure with a single string element, sourceId.
 * serialize writes it at index 0. deserialize collects it from the decoder's index loop, records
 * its presence in bit 0x1, and builds a WebDavEdit from the value and that mask.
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
public final class MusesRoute$WebDavEdit$$serializer implements GeneratedSerializer<MusesRoute.WebDavEdit> {
    public static final MusesRoute$WebDavEdit$$serializer INSTANCE;
    public static final int $stable;
    /**
     * Names the structure MusesRoute.WebDavEdit with one non-optional element; getDescriptor,
     * serialize and deserialize all share it.
     */
    private static final SerialDescriptor descriptor;

    private MusesRoute$WebDavEdit$$serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MusesRoute$WebDavEdit$$serializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, MusesRoute.WebDavEdit value) {
        SerialDescriptor serialDesc = MusesRoute$WebDavEdit$$serializer.descriptor;
        var output = encoder.beginStructure(serialDesc);
        // sourceId is written unconditionally at index 0.
        output.encodeStringElement(MusesRoute$WebDavEdit$$serializer.descriptor, 0, value.sourceId);
        output.endStructure(serialDesc);
    }

    @Override
    public final MusesRoute.WebDavEdit deserialize(Decoder decoder) {
        String sourceId;
        var desc = MusesRoute$WebDavEdit$$serializer.descriptor;
        var input = decoder.beginStructure(desc);
        var done = false;
        var bitMask0 = 0;
        sourceId = null;
        do {
            var index = input.decodeElementIndex(desc);
            if (index == -1) {
                // -1 is the decoder's signal that no elements remain.
                done = true;
            } else if (index == 0) {
                sourceId = input.decodeStringElement(desc, 0);
                // After this bit is set the mask is 0x1; without a sourceId element it stays 0 and
                // sourceId stays null.
                bitMask0 |= 0x1;
            } else {
                // unknown element index
                throw new UnknownFieldException(index);
            }
        } while (!done);
        input.endStructure(desc);
        return new MusesRoute.WebDavEdit(sourceId, bitMask0);
    }

    static {
        $stable = 0;
        // Must come before the descriptor, which is built with INSTANCE as its owner.
        INSTANCE = new MusesRoute$WebDavEdit$$serializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.navigation.MusesRoute.WebDavEdit", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("sourceId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[1];
        // One serializer for the one element, at index 0 to match the descriptor.
        kSerializerArr[0] = StringSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
