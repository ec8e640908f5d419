/*
 * Converts a MusesRoute.OnlineArtist to and from a structure of five elements. songId, sourceId,
 * path and title are plain strings at indices 0 to 3, and artist is a nullable string at index 4.
 * serialize writes all five in index order, using the nullable-aware call for artist so that a
 * null can be written. deserialize reads whatever indices the decoder yields, sets one mask bit
 * per element, and hands the mask and the five values to the constructor. childSerializers mirrors
 * this by wrapping the string serializer as nullable for index 4 only.
 */
package com.alvetra.player.navigation;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class MusesRoute$OnlineArtist$$serializer implements GeneratedSerializer<MusesRoute.OnlineArtist> {
    public static final MusesRoute$OnlineArtist$$serializer INSTANCE;
    public static final int $stable;
    private static final SerialDescriptor descriptor;

    private MusesRoute$OnlineArtist$$serializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return MusesRoute$OnlineArtist$$serializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, MusesRoute.OnlineArtist value) {
        SerialDescriptor serialDesc = MusesRoute$OnlineArtist$$serializer.descriptor;
        var output = encoder.beginStructure(serialDesc);
        // songId is index 0 even though the deserialize locals are declared in another order; only
        // the indices tie writer and reader together.
        output.encodeStringElement(MusesRoute$OnlineArtist$$serializer.descriptor, 0, value.songId);
        output.encodeStringElement(MusesRoute$OnlineArtist$$serializer.descriptor, 1, value.sourceId);
        output.encodeStringElement(MusesRoute$OnlineArtist$$serializer.descriptor, 2, value.path);
        output.encodeStringElement(MusesRoute$OnlineArtist$$serializer.descriptor, 3, value.title);
        // artist may be null
        output.encodeNullableSerializableElement(MusesRoute$OnlineArtist$$serializer.descriptor, 4, StringSerializer.INSTANCE, value.artist);
        output.endStructure(serialDesc);
    }

    @Override
    public final MusesRoute.OnlineArtist deserialize(Decoder decoder) {
        String sourceId;
        String path;
        String title;
        String songId;
        CompositeDecoder input;
        SerialDescriptor desc;
        String artist;
        desc = MusesRoute$OnlineArtist$$serializer.descriptor;
        input = decoder.beginStructure(desc);
        var done = false;
        // Bits 0x1, 0x2, 0x4, 0x8 and 0x10 stand for indices 0 to 4. A full record gives 0x1F
        // (31); the same record without artist gives 0x0F (15).
        int bitMask0 = 0;
        songId = null;
        sourceId = null;
        path = null;
        title = null;
        artist = null;
        do {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                done = true;
            } else if (index == 0) {
                songId = input.decodeStringElement(desc, 0);
                bitMask0 |= 0x1;
            } else if (index == 1) {
                sourceId = input.decodeStringElement(desc, 1);
                bitMask0 |= 0x2;
            } else if (index == 2) {
                path = input.decodeStringElement(desc, 2);
                bitMask0 |= 0x4;
            } else if (index == 3) {
                title = input.decodeStringElement(desc, 3);
                bitMask0 |= 0x8;
            } else if (index == 4) {
                // The current artist value, null at first, is passed as the previous value. The
                // call returns null when the input holds an explicit null for artist.
                artist = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, artist);
                bitMask0 |= 0x10;
            } else {
                // unknown element index
                throw new UnknownFieldException(index);
            }
        } while (!done);
        input.endStructure(desc);
        // The mask comes first, then the five strings in index order.
        return new MusesRoute.OnlineArtist(bitMask0, songId, sourceId, path, title, artist);
    }

    static {
        $stable = 0;
        INSTANCE = new MusesRoute$OnlineArtist$$serializer();
        // The count 5 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.navigation.MusesRoute.OnlineArtist", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("songId", false);
        pluginGeneratedSerialDescriptor.addElement("sourceId", false);
        pluginGeneratedSerialDescriptor.addElement("path", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        // artist is nullable but not optional: the false flag keeps it an expected element of the
        // descriptor.
        pluginGeneratedSerialDescriptor.addElement("artist", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index 4 uses getNullable(stringSerializer) so the element serializers agree with the
        // nullable write in serialize; the other four share the same instance.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
