/*
 * Converts a CachedArtistPage to and from a two-element structure: element 0 is the
 * ArtistSongPage, handled by that class's companion serializer, and element 1 is a long. One
 * shared INSTANCE holds a descriptor that the static block builds once. The serialize, deserialize
 * and childSerializers methods all address elements by the indices that this descriptor fixes.
 * deserialize takes the elements in whatever order the format delivers them and passes a presence
 * bit mask to the CachedArtistPage constructor together with the values.
 */
package com.alvetra.player.feature.home;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.SerializationException;
import unnamed.ArtistSongPage;
import unnamed.CachedArtistPage;

/** Serializer of CachedArtistPage (value and at, both required), as the serialization plugin would generate it. */
public final class CachedArtistPage$$serializer implements GeneratedSerializer<CachedArtistPage> {
    public static final CachedArtistPage$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CachedArtistPage$$serializer serializer = new CachedArtistPage$$serializer();
        INSTANCE = serializer;
        // The order of the addElement calls below sets element indices 0 and 1, which every method
        // here uses; swapping the calls would send each element to the other slot.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.alvetra.player.feature.home.CachedArtistPage", serializer, 2);
        desc.addElement("value", false);
        desc.addElement("at", false);
        descriptor = desc;
    }

    private CachedArtistPage$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ArtistSongPage.Companion.serializer(), LongSerializer.INSTANCE};
    }

    @Override
    public final CachedArtistPage deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Bit 1 marks value as seen and bit 2 marks at, so a complete input gives mask 3 and an
        // input carrying only value gives 1.
        int mask = 0;
        ArtistSongPage first = null;
        long second = 0L;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            // The decoder returns -1 when no elements remain; any index other than -1, 0 and 1
            // ends in the SerializationException below.
            if (index == -1) {
                break;
            } else if (index == 0) {
                first = (ArtistSongPage) composite.decodeSerializableElement(desc, 0, ArtistSongPage.Companion.serializer(), first);
                mask |= 1;
            } else if (index == 1) {
                second = composite.decodeLongElement(desc, 1);
                mask |= 2;
            } else {
                throw new SerializationException("An unknown field for index " + index);
            }
        }
        composite.endStructure(desc);
        return new CachedArtistPage(mask, first, second);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, CachedArtistPage value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, ArtistSongPage.Companion.serializer(), value.value);
        // The timestamp field is written under the serial name at.
        composite.encodeLongElement(desc, 1, value.timestamp);
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
