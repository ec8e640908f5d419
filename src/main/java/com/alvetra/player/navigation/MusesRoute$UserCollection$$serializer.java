/*
 * Encodes a MusesRoute.UserCollection as a structure holding one string element, collectionId, and
 * decodes it back. Both directions share the static descriptor. Decoding loops over indices from
 * the decoder, notes collectionId's arrival in a mask bit, and passes the value and the mask to
 * the constructor.
 */
package com.alvetra.player.navigation;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class MusesRoute$UserCollection$$serializer implements GeneratedSerializer<MusesRoute.UserCollection> {
    public static final MusesRoute$UserCollection$$serializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    private MusesRoute$UserCollection$$serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MusesRoute$UserCollection$$serializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, MusesRoute.UserCollection value) {
        SerialDescriptor serialDesc = MusesRoute$UserCollection$$serializer.descriptor;
        // The CompositeEncoder opened here must be closed with endStructure on the same descriptor
        // once all elements are written.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(MusesRoute$UserCollection$$serializer.descriptor, 0, value.collectionId);
        output.endStructure(serialDesc);
    }

    @Override
    public final MusesRoute.UserCollection deserialize(Decoder decoder) {
        String collectionId;
        var desc = MusesRoute$UserCollection$$serializer.descriptor;
        var input = decoder.beginStructure(desc);
        var done = false;
        var bitMask0 = 0;
        // Null until index 0 is read; input without it leaves collectionId null with mask 0.
        collectionId = null;
        do {
            var index = input.decodeElementIndex(desc);
            if (index == -1) {
                done = true;
            } else if (index == 0) {
                collectionId = input.decodeStringElement(desc, 0);
                // The sole presence bit: 0x1 means collectionId was read.
                bitMask0 |= 0x1;
            } else {
                // unknown element index
                throw new UnknownFieldException(index);
            }
        } while (!done);
        input.endStructure(desc);
        return new MusesRoute.UserCollection(collectionId, bitMask0);
    }

    static {
        $stable = 0;
        // Built before the descriptor, because the descriptor constructor takes INSTANCE;
        // otherwise it would receive null.
        INSTANCE = new MusesRoute$UserCollection$$serializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.navigation.MusesRoute.UserCollection", INSTANCE, 1);
        // collectionId is flagged not optional, and serialize writes it unconditionally.
        pluginGeneratedSerialDescriptor.addElement("collectionId", false);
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
        // UserCollection has no type parameters, so no extra serializers are supplied.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
