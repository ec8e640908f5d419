/*
 * Converts StoredDay to and from kotlinx.serialization formats as five elements: a day string, a
 * tracks list, a suggested count, an unmatched list and an optional algorithmVersion. The two list
 * serializers are not held here but fetched from StoredDay.lazySerializers slots 1 and 3, both
 * when listing children and when reading or writing. deserialize gathers elements in any order
 * into locals and a presence bitmask that go to the StoredDay constructor. serialize writes them
 * in index order and may leave out algorithmVersion when it equals 1.
 */
package com.alvetra.player.core.ai;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.AppHelpersKt;
import unnamed.StoredDay;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DispatchHolder;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class StoredDay$$serializer implements GeneratedSerializer<StoredDay> {
    public static final StoredDay$$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 1 and 3 of the lazy array supply the two list serializers and getValue resolves
        // each one on first use; the other slots are not read in this file.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) StoredDay.lazySerializers[1].getValue(), IntSerializer.INSTANCE, (KSerializer) StoredDay.lazySerializers[3].getValue(), IntSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    private StoredDay$$serializer() {
    }

    static {
        StoredDay$$serializer storedDay$$serializer = new StoredDay$$serializer();
        INSTANCE = storedDay$$serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.ai.StoredDay", storedDay$$serializer, 5);
        pluginGeneratedSerialDescriptor.addElement("day", false);
        pluginGeneratedSerialDescriptor.addElement("tracks", false);
        pluginGeneratedSerialDescriptor.addElement("suggested", false);
        pluginGeneratedSerialDescriptor.addElement("unmatched", false);
        // algorithmVersion is the only element flagged optional, so it alone may be absent from
        // input; day, tracks, suggested and unmatched are declared required.
        pluginGeneratedSerialDescriptor.addElement("algorithmVersion", true);
        descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
    }

    @Override
    public final StoredDay deserialize(Decoder dec) {
        // A null decoder is rejected here with a NullPointerException, since getClass is invoked
        // only for that check.
        dec.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = dec.beginStructure(desc);
        Lazy[] serializers = StoredDay.lazySerializers;
        boolean reading = true;
        String day = null;
        List tracks = null;
        List unmatched = null;
        // Bits 1, 2, 4, 8 and 16 stand for day, tracks, suggested, unmatched and algorithmVersion;
        // input without algorithmVersion leaves seen at 15 and the local at 0, and both go to the
        // StoredDay constructor.
        int seen = 0;
        int suggested = 0;
        int algorithmVersion = 0;
        loop: while (true) {
            if (!reading) break;
            int index = input.decodeElementIndex(desc);
            switch (index) {
                default: {
                    DispatchHolder.throwUnknownFieldIndex(index);
                    return null;
                }
                case -1: {
                    reading = false;
                    continue loop;
                }
                case 0: {
                    day = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue loop;
                }
                case 1: {
                    // The earlier tracks value, null unless the key repeated, is handed to the
                    // list serializer as the previous value; unmatched below works the same way.
                    tracks = (List)input.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), tracks);
                    seen |= 2;
                    continue loop;
                }
                case 2: {
                    suggested = input.decodeIntElement(descriptor, 2);
                    seen |= 4;
                    continue loop;
                }
                case 3: {
                    unmatched = (List)input.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), unmatched);
                    seen |= 8;
                    continue loop;
                }
                case 4: {
                    algorithmVersion = input.decodeIntElement(descriptor, 4);
                    seen |= 16;
                    continue loop;
                }
            }
        }
        input.endStructure(desc);
        return new StoredDay(seen, day, tracks, suggested, unmatched, algorithmVersion);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, StoredDay self) {
        // Both getClass calls reject a null encoder or a null StoredDay with a
        // NullPointerException before beginStructure opens the output.
        encoder.getClass();
        self.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The same lazy array is read once here so that both list elements are written with the
        // serializers that deserialize uses.
        Lazy[] serializers = StoredDay.lazySerializers;
        output.encodeStringElement(serialDesc, 0, self.day);
        output.encodeSerializableElement(serialDesc, 1, (KSerializer) serializers[1].getValue(), self.tracks);
        output.encodeIntElement(serialDesc, 2, self.suggested);
        output.encodeSerializableElement(serialDesc, 3, (KSerializer) serializers[3].getValue(), self.unmatched);
        // the default version 1 is written only when defaults are encoded
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.algorithmVersion != 1) {
            // Example: an algorithmVersion of 2 reaches this write whatever the encoder settings
            // are, while 1 needs shouldEncodeElementDefault to return true.
            output.encodeIntElement(serialDesc, 4, self.algorithmVersion);
        }
        output.endStructure(serialDesc);
    }
}
