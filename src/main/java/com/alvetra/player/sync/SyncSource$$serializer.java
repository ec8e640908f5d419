/*
 * Converts SyncSource objects to and from any kotlinx.serialization format as a structure of five
 * named elements: id, name and url as required strings, then path and username as nullable
 * strings. A single shared INSTANCE and a static descriptor set the element names and their
 * indices 0 to 4. serialize writes the elements in that index order. deserialize reads them in
 * whatever order the decoder reports, records which ones arrived in a bit mask, and passes that
 * mask with the values to the SyncSource constructor.
 */
package com.alvetra.player.sync;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.SyncSource;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class SyncSource$$serializer implements GeneratedSerializer<SyncSource> {
    public static final int $stable = 0;
    /**
     * The one shared instance; the constructor is private, so every use goes through this field.
     */
    public static final SyncSource$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SyncSource$$serializer syncSourceSerializer = new SyncSource$$serializer();
        INSTANCE = syncSourceSerializer;
        // The element count 5 must match the addElement calls below. Each call's position becomes
        // the index used by childSerializers, serialize and deserialize, so reordering them
        // changes which value lands in which property. The false flag marks every element as not
        // optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.sync.SyncSource", syncSourceSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("path", false);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private SyncSource$$serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries line up with descriptor indices: positions 3 and 4, path and username, are
        // wrapped as nullable so a null value can be written and read back.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SyncSource deserialize(Decoder decoder) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean decoding = true;
        // Bit mask of the properties found in the input
        int presentMask = 0;
        String id = null;
        String name = null;
        String url = null;
        String path = null;
        String username = null;
        while (decoding) {
            // The decoder returns element indices in input order, not declaration order, and
            // returns -1 once the structure has no more elements.
            int index = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    // Each element found sets its own bit, with index n giving 1 << n; for
                    // example, input holding only id, url and username yields 1 | 4 | 16 = 21.
                    presentMask |= 1;
                    break;
                case 1:
                    name = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    presentMask |= 2;
                    break;
                case 2:
                    url = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    presentMask |= 4;
                    break;
                case 3:
                    // The value read so far is passed in as the previous value; a null in the
                    // input leaves path null.
                    path = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, path);
                    presentMask |= 8;
                    break;
                case 4:
                    username = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, username);
                    presentMask |= 16;
                    break;
                default:
                    // An index outside 0 to 4 aborts decoding with UnknownFieldException carrying
                    // that index.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Properties absent from the input are still null here, and the mask passed along with
        // them is the only record of which elements the input held.
        return new SyncSource(presentMask, id, name, url, path, username);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, SyncSource syncSource) {
        SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // All five elements are written in index order whatever their values; path and username go
        // through the nullable form, so a null for either is accepted.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, syncSource.id);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, syncSource.name);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, syncSource.url);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, syncSource.path);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, syncSource.username);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        // SyncSource has no type parameters, so there are no argument serializers to report.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
