/*
 * Converts StoredSuggestion to and from kotlinx.serialization formats as three string elements: a
 * required name and a nullable artist and reason. One shared instance and one static descriptor
 * define indices 0 to 2, which childSerializers, deserialize and serialize must all follow in the
 * same order. deserialize fills locals as the decoder reports indices and builds the object from
 * them plus a presence bitmask. serialize hands all three to the encoder every time, nulls
 * included.
 */
package com.alvetra.player.core.ai;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.AppHelpersKt;
import unnamed.StoredSuggestion;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import unnamed.DispatchHolder;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class StoredSuggestion$$serializer implements GeneratedSerializer<StoredSuggestion> {
    public static final StoredSuggestion$$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The two nullable wrappers let elements 1 and 2 carry null, while element 0 uses the
        // plain string serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    private StoredSuggestion$$serializer() {
    }

    static {
        StoredSuggestion$$serializer storedSuggestion$$serializer = new StoredSuggestion$$serializer();
        INSTANCE = storedSuggestion$$serializer;
        // The descriptor gets the serial name, this serializer instance and the element count 3,
        // which must match the three addElement calls, all flagged non-optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.ai.StoredSuggestion", storedSuggestion$$serializer, 3);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("artist", false);
        pluginGeneratedSerialDescriptor.addElement("reason", false);
        descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
    }

    @Override
    public final StoredSuggestion deserialize(Decoder dec) {
        // getClass serves as a null check: a null decoder throws a NullPointerException before
        // beginStructure.
        dec.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = dec.beginStructure(desc);
        boolean reading = true;
        String name = null;
        String artist = null;
        String reason = null;
        // Bits 1, 2 and 4 record name, artist and reason; input with name and reason only yields
        // seen = 5 and leaves artist null.
        int seen = 0;
        loop: while (true) {
            if (!reading) break;
            int index = input.decodeElementIndex(desc);
            // The switch covers -1 and indices 0 to 2; any other index goes to
            // throwUnknownFieldIndex, and null is returned after that call.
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
                    name = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue loop;
                }
                case 1: {
                    // artist and reason both pass their earlier value, null unless the key
                    // repeated, as the previous value for the nullable decode.
                    artist = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, artist);
                    seen |= 2;
                    continue loop;
                }
                case 2: {
                    reason = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, reason);
                    seen |= 4;
                    continue loop;
                }
            }
        }
        input.endStructure(desc);
        return new StoredSuggestion(seen, name, artist, reason);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, StoredSuggestion self) {
        encoder.getClass();
        // A null encoder or a null StoredSuggestion fails here with a NullPointerException before
        // beginStructure.
        self.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.artist);
        // A null reason is passed to the encoder as a null value rather than skipped here, and the
        // encoder decides how that null is written.
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.reason);
        output.endStructure(serialDesc);
    }
}
