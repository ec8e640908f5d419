/*
 * Converts StoredPool to and from kotlinx.serialization formats as three elements: an optional
 * integer version, a snapshot string and a feedback list. The feedback list's serializer comes
 * from slot 2 of StoredPool.lazySerializers. deserialize accepts elements in any order and records
 * each in a bitmask that goes to the StoredPool constructor along with the values. serialize
 * writes snapshot and feedback every time and version only under the default rule noted beside it.
 */
package com.alvetra.player.core.ai;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.AppHelpersKt;
import unnamed.StoredPool;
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
public final class StoredPool$$serializer implements GeneratedSerializer<StoredPool> {
    public static final StoredPool$$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Index order is version, snapshot, feedback, matching the descriptor; only slot 2 of the
        // lazy array is used here.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) StoredPool.lazySerializers[2].getValue()};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    private StoredPool$$serializer() {
    }

    static {
        StoredPool$$serializer storedPool$$serializer = new StoredPool$$serializer();
        INSTANCE = storedPool$$serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.ai.StoredPool", storedPool$$serializer, 3);
        // version is declared optional, which matches serialize's choice to leave it out at its
        // default; snapshot and feedback are marked required.
        pluginGeneratedSerialDescriptor.addElement("version", true);
        pluginGeneratedSerialDescriptor.addElement("snapshot", false);
        pluginGeneratedSerialDescriptor.addElement("feedback", false);
        descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
    }

    @Override
    public final StoredPool deserialize(Decoder dec) {
        // getClass is called only to reject a null decoder with a NullPointerException.
        dec.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = dec.beginStructure(desc);
        Lazy[] serializers = StoredPool.lazySerializers;
        String snapshot = null;
        List feedback = null;
        boolean reading = true;
        int seen = 0;
        // When version is missing from input, this 0 and a clear bit 1 in seen reach the
        // constructor; snapshot and feedback alone give seen = 2 | 4 = 6.
        int version = 0;
        // The loop tests reading in its condition; the -1 case clears it, and that is the only
        // normal way out.
        loop: while (reading) {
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
                    version = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    continue loop;
                }
                case 1: {
                    snapshot = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue loop;
                }
                case 2: {
                    // The earlier feedback value, null unless the key repeated, is passed as the
                    // previous value to the list serializer.
                    feedback = (List)input.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), feedback);
                    seen |= 4;
                    continue loop;
                }
            }
        }
        // endStructure runs only after the decoder signals -1; an unknown index leaves through the
        // default branch instead.
        input.endStructure(desc);
        return new StoredPool(seen, version, snapshot, feedback);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, StoredPool self) {
        // A null encoder or a null StoredPool fails here with a NullPointerException before any
        // output is opened.
        encoder.getClass();
        self.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Lazy[] serializers = StoredPool.lazySerializers;
        // the default version 1 is written only when defaults are encoded
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.version != 1) {
            // Example: a version of 3 is always written, while 1 appears only when the encoder
            // asks for defaults.
            output.encodeIntElement(serialDesc, 0, self.version);
        }
        output.encodeStringElement(serialDesc, 1, self.snapshot);
        output.encodeSerializableElement(serialDesc, 2, (KSerializer) serializers[2].getValue(), self.feedback);
        output.endStructure(serialDesc);
    }
}
