/*
 * Converts a PlaylistDetailRoute into a structure of three string elements, platform, playlistId
 * and title, and back. serialize writes them at indices 0, 1 and 2. deserialize accepts them in
 * any order the decoder yields, tracks each in a mask bit, and builds the route from the mask and
 * the three values. The descriptor's serial name is the MusesRoute.PlaylistDetail path rather than
 * the Java type name, and childSerializers lists one string serializer per index.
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
import unnamed.PlaylistDetailRoute;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class MusesRoute$PlaylistDetail$$serializer implements GeneratedSerializer<PlaylistDetailRoute> {
    public static final MusesRoute$PlaylistDetail$$serializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    private MusesRoute$PlaylistDetail$$serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MusesRoute$PlaylistDetail$$serializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, PlaylistDetailRoute value) {
        SerialDescriptor serialDesc = MusesRoute$PlaylistDetail$$serializer.descriptor;
        var output = encoder.beginStructure(serialDesc);
        // Write order and indices follow the descriptor; changing an index here without changing
        // the descriptor would mislabel the value.
        output.encodeStringElement(MusesRoute$PlaylistDetail$$serializer.descriptor, 0, value.platform);
        output.encodeStringElement(MusesRoute$PlaylistDetail$$serializer.descriptor, 1, value.playlistId);
        output.encodeStringElement(MusesRoute$PlaylistDetail$$serializer.descriptor, 2, value.title);
        output.endStructure(serialDesc);
    }

    @Override
    public final PlaylistDetailRoute deserialize(Decoder decoder) {
        String platform;
        String playlistId;
        String title;
        var desc = MusesRoute$PlaylistDetail$$serializer.descriptor;
        var input = decoder.beginStructure(desc);
        var done = false;
        // 0x1 platform, 0x2 playlistId, 0x4 title. Input carrying only playlistId and title ends
        // with 0x2 | 0x4 = 0x6, and platform stays null.
        var bitMask0 = 0;
        platform = null;
        playlistId = null;
        title = null;
        do {
            var index = input.decodeElementIndex(desc);
            if (index == -1) {
                // -1 is the end signal, and nothing is read past it.
                done = true;
            } else if (index == 0) {
                platform = input.decodeStringElement(desc, 0);
                bitMask0 |= 0x1;
            } else if (index == 1) {
                playlistId = input.decodeStringElement(desc, 1);
                bitMask0 |= 0x2;
            } else if (index == 2) {
                title = input.decodeStringElement(desc, 2);
                bitMask0 |= 0x4;
            } else {
                // unknown element index
                throw new UnknownFieldException(index);
            }
        } while (!done);
        input.endStructure(desc);
        // The mask is the first argument, followed by the values in index order.
        return new PlaylistDetailRoute(bitMask0, platform, playlistId, title);
    }

    static {
        $stable = 0;
        // Created before the descriptor, which stores it; the reverse order would leave the
        // descriptor holding null.
        INSTANCE = new MusesRoute$PlaylistDetail$$serializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.navigation.MusesRoute.PlaylistDetail", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("platform", false);
        pluginGeneratedSerialDescriptor.addElement("playlistId", false);
        // All three elements are flagged not optional, and none has a skip-when-default branch in
        // serialize.
        pluginGeneratedSerialDescriptor.addElement("title", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[3];
        kSerializerArr[0] = StringSerializer.INSTANCE;
        kSerializerArr[1] = StringSerializer.INSTANCE;
        kSerializerArr[2] = StringSerializer.INSTANCE;
        return kSerializerArr;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
