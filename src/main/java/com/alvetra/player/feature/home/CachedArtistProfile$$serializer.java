/*
 * Writes a CachedArtistProfile as a structure of two required elements, the ArtistProfile at index
 * 0 through its companion serializer and the savedAt long at index 1, and reads it back. The
 * single INSTANCE created in the static block owns the descriptor. getDescriptor,
 * childSerializers, serialize and deserialize all rely on that descriptor's element order. Reading
 * loops over whatever indices the decoder yields, stores each value and passes a mask of the
 * elements found to the CachedArtistProfile constructor.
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
import unnamed.ArtistProfile;
import unnamed.CachedArtistProfile;

/** Serializer of CachedArtistProfile (profile and savedAt, both required), as the serialization plugin would generate it. */
public final class CachedArtistProfile$$serializer implements GeneratedSerializer<CachedArtistProfile> {
    public static final CachedArtistProfile$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CachedArtistProfile$$serializer serializer = new CachedArtistProfile$$serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.alvetra.player.feature.home.CachedArtistProfile", serializer, 2);
        desc.addElement("profile", false);
        desc.addElement("savedAt", false);
        descriptor = desc;
    }

    private CachedArtistProfile$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries must stay in descriptor order: index 0 is profile and index 1 is savedAt.
        return new KSerializer[]{ArtistProfile.Companion.serializer(), LongSerializer.INSTANCE};
    }

    @Override
    public final CachedArtistProfile deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Each decoded element sets its bit, 1 for profile and 2 for savedAt; an input with only
        // savedAt yields mask 2 and leaves first null.
        int mask = 0;
        ArtistProfile first = null;
        long second = 0L;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                first = (ArtistProfile) composite.decodeSerializableElement(desc, 0, ArtistProfile.Companion.serializer(), first);
                mask |= 1;
            } else if (index == 1) {
                second = composite.decodeLongElement(desc, 1);
                mask |= 2;
            } else {
                throw new SerializationException("An unknown field for index " + index);
            }
        }
        // endStructure closes the structure opened at the top before the object is built; it runs
        // only when the loop ends at -1, not after the exception.
        composite.endStructure(desc);
        return new CachedArtistProfile(mask, first, second);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, CachedArtistProfile value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Both elements are written every time, since neither is optional and no default check
        // guards them.
        composite.encodeSerializableElement(desc, 0, ArtistProfile.Companion.serializer(), value.profile);
        composite.encodeLongElement(desc, 1, value.savedAt);
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
