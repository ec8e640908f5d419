/*
 * Encodes a MusesRoute.ArtistDetail as a structure with a single string element, artistId, and
 * decodes it back. Both directions use the one static descriptor. deserialize loops over the
 * element indices the decoder yields and records which ones arrived in a bit mask. It then passes
 * the value and the mask to the ArtistDetail constructor.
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
public final class MusesRoute$ArtistDetail$$serializer implements GeneratedSerializer<MusesRoute.ArtistDetail> {
    public static final MusesRoute$ArtistDetail$$serializer INSTANCE;
    public static final int $stable;
    /**
     * Single-element descriptor named after MusesRoute.ArtistDetail, with artistId at index 0
     * marked as not optional.
     */
    private static final SerialDescriptor descriptor;

    private MusesRoute$ArtistDetail$$serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MusesRoute$ArtistDetail$$serializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, MusesRoute.ArtistDetail value) {
        SerialDescriptor serialDesc = MusesRoute$ArtistDetail$$serializer.descriptor;
        var output = encoder.beginStructure(serialDesc);
        // Index 0 here, in the descriptor and in childSerializers must agree, or decoders would
        // map artistId to the wrong slot.
        output.encodeStringElement(MusesRoute$ArtistDetail$$serializer.descriptor, 0, value.artistId);
        output.endStructure(serialDesc);
    }

    @Override
    public final MusesRoute.ArtistDetail deserialize(Decoder decoder) {
        String artistId;
        var desc = MusesRoute$ArtistDetail$$serializer.descriptor;
        var input = decoder.beginStructure(desc);
        var done = false;
        var bitMask0 = 0;
        artistId = null;
        do {
            var index = input.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure signal, and only that value stops the loop.
            if (index == -1) {
                done = true;
            } else if (index == 0) {
                artistId = input.decodeStringElement(desc, 0);
                // Presence mask: 0x1 after artistId is read, 0 if the input carried no artistId.
                bitMask0 |= 0x1;
            } else {
                // unknown element index
                throw new UnknownFieldException(index);
            }
        } while (!done);
        input.endStructure(desc);
        return new MusesRoute.ArtistDetail(artistId, bitMask0);
    }

    static {
        $stable = 0;
        // Created before the descriptor, since the descriptor constructor receives INSTANCE;
        // reversing the order would store null there.
        INSTANCE = new MusesRoute$ArtistDetail$$serializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.navigation.MusesRoute.ArtistDetail", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("artistId", false);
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
        // ArtistDetail has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
