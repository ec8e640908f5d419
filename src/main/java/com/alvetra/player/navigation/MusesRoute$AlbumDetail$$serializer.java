/*
 * Turns an AlbumDetailRoute into a one-element kotlinx.serialization structure holding its albumId
 * string, and rebuilds an AlbumDetailRoute from such a structure. One shared INSTANCE and a static
 * descriptor describe that element. serialize writes it at index 0. deserialize reads elements by
 * index until the decoder signals the end, then hands the value and a presence mask to the
 * constructor.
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
import unnamed.AlbumDetailRoute;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class MusesRoute$AlbumDetail$$serializer implements GeneratedSerializer<AlbumDetailRoute> {
    public static final MusesRoute$AlbumDetail$$serializer INSTANCE;
    public static final int $stable;
    /**
     * Built once in the static block. Its serial name is the MusesRoute.AlbumDetail path rather
     * than the Java type name, so formats see that name.
     */
    private static final SerialDescriptor descriptor;

    private MusesRoute$AlbumDetail$$serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MusesRoute$AlbumDetail$$serializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, AlbumDetailRoute value) {
        SerialDescriptor serialDesc = MusesRoute$AlbumDetail$$serializer.descriptor;
        var output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(MusesRoute$AlbumDetail$$serializer.descriptor, 0, value.albumId);
        output.endStructure(serialDesc);
    }

    @Override
    public final AlbumDetailRoute deserialize(Decoder decoder) {
        String albumId;
        var desc = MusesRoute$AlbumDetail$$serializer.descriptor;
        var input = decoder.beginStructure(desc);
        var done = false;
        var bitMask0 = 0;
        albumId = null;
        do {
            // The decoder chooses the order: each call yields the next element index, or -1 once
            // the structure is exhausted, so the loop accepts elements in any order.
            var index = input.decodeElementIndex(desc);
            if (index == -1) {
                done = true;
            } else if (index == 0) {
                albumId = input.decodeStringElement(desc, 0);
                // Bit 0x1 marks albumId as read. If the input had no albumId, the mask stays 0 and
                // albumId stays null when both reach the constructor.
                bitMask0 |= 0x1;
            } else {
                // unknown element index
                throw new UnknownFieldException(index);
            }
        } while (!done);
        input.endStructure(desc);
        return new AlbumDetailRoute(albumId, bitMask0);
    }

    static {
        $stable = 0;
        // INSTANCE must exist before the descriptor, because the descriptor is given INSTANCE as
        // its owner; swapping these lines would hand it null.
        INSTANCE = new MusesRoute$AlbumDetail$$serializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.navigation.MusesRoute.AlbumDetail", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("albumId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[1];
        // Positions here must match the descriptor indices: slot 0 is the serializer for albumId.
        kSerializerArr[0] = StringSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
