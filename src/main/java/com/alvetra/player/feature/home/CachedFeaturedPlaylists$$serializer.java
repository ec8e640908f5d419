/*
 * Encodes and decodes CachedFeaturedPlaylists as a four-element structure: items at index 0, the
 * updatedAt long at 1, the day string at 2 and the recommended flag at 3. The list serializer for
 * items is not built here. It comes from a lazy value in CachedFeaturedPlaylists.childSerializers,
 * which serialize, deserialize and childSerializers all use. serialize always writes the first two
 * elements and skips day and recommended at their default values unless the format asks for
 * defaults. deserialize records the elements present in a bit mask that it passes to the
 * constructor.
 */
package com.alvetra.player.feature.home;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import unnamed.CachedFeaturedPlaylists;

/** Serializer of CachedFeaturedPlaylists (items and updatedAt required; day and recommended optional), as the serialization plugin would generate it. */
public final class CachedFeaturedPlaylists$$serializer implements GeneratedSerializer<CachedFeaturedPlaylists> {
    public static final CachedFeaturedPlaylists$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CachedFeaturedPlaylists$$serializer serializer = new CachedFeaturedPlaylists$$serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.alvetra.player.feature.home.CachedFeaturedPlaylists", serializer, 4);
        desc.addElement("items", false);
        desc.addElement("updatedAt", false);
        // true marks day and recommended as optional elements, which matches the default checks in
        // serialize.
        desc.addElement("day", true);
        desc.addElement("recommended", true);
        descriptor = desc;
    }

    private CachedFeaturedPlaylists$$serializer() {
    }

    private static KSerializer itemsSerializer() {
        // Index 0 of the class's own childSerializers array holds a Lazy; reading it here makes
        // every caller use the same items serializer.
        return (KSerializer) ((Lazy) CachedFeaturedPlaylists.childSerializers[0]).getValue();
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{itemsSerializer(), LongSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final CachedFeaturedPlaylists deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Bits 1, 2, 4 and 8 mark items, updatedAt, day and recommended; an input with only the
        // two required elements gives mask 3 and passes day as null and recommended as false.
        int mask = 0;
        List items = null;
        long updatedAt = 0L;
        String day = null;
        boolean recommended = false;
        while (true) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                items = (List) composite.decodeSerializableElement(desc, 0, itemsSerializer(), items);
                mask |= 1;
            } else if (index == 1) {
                updatedAt = composite.decodeLongElement(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                day = composite.decodeStringElement(desc, 2);
                mask |= 4;
            } else if (index == 3) {
                recommended = composite.decodeBooleanElement(desc, 3);
                mask |= 8;
            } else {
                // Any index outside 0 to 3, apart from the -1 end signal, stops decoding here.
                throw new SerializationException("An unknown field for index " + index);
            }
        }
        composite.endStructure(desc);
        return new CachedFeaturedPlaylists(mask, items, updatedAt, day, recommended);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, CachedFeaturedPlaylists value) {
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, itemsSerializer(), value.items);
        composite.encodeLongElement(desc, 1, value.updatedAt);
        // day is written when the format wants defaults or when it differs from the empty string;
        // recommended below is written only when it is true or defaults are wanted.
        if (composite.shouldEncodeElementDefault(desc, 2) || !"".equals(value.day)) {
            composite.encodeStringElement(desc, 2, value.day);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.recommended) {
            composite.encodeBooleanElement(desc, 3, value.recommended);
        }
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
