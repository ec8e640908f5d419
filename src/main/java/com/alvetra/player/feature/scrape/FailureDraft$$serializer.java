/*
 * Writes and reads a FailureDraft with kotlinx.serialization as a three-element structure: source
 * and kind as strings, and httpStatus as a nullable Int. The descriptor built once in the static
 * block fixes the names and indices 0 to 2, which childSerializers, deserialize and serialize all
 * rely on. Deserialize takes elements in any order the decoder reports, records each one in a bit
 * mask and hands the mask with the values to the FailureDraft constructor.
 */
package com.alvetra.player.feature.scrape;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.DispatchHolder;
import unnamed.FailureDraft;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class FailureDraft$$serializer implements GeneratedSerializer<FailureDraft> {
    public static final int $stable = 0;
    public static final FailureDraft$$serializer INSTANCE = new FailureDraft$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.feature.scrape.FailureDraft", INSTANCE, 3);
        serialDescriptor.addElement("source", false);
        serialDescriptor.addElement("kind", false);
        // false marks the element as required even though its value may be null; the nullability
        // comes from the serializer, not from the descriptor.
        serialDescriptor.addElement("httpStatus", false);
        descriptor = serialDescriptor;
    }

    private FailureDraft$$serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable wraps IntSerializer so a null status encodes and decodes as null.
        KSerializer httpStatusSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer[] serializers = new KSerializer[3];
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        serializers[2] = httpStatusSerializer;
        return serializers;
    }

    @Override
    public final FailureDraft deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FailureDraft$$serializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int reading = 1;
        // seen gets 1 for source, 2 for kind and 4 for httpStatus; for example, input with source
        // and kind only gives seen = 3 and leaves httpStatus null.
        int seen = 0;
        String source = null;
        String kind = null;
        Integer httpStatus = null;
        while (reading != 0) {
            // -1 (DECODE_DONE) ends the loop; indices beyond 2 throw UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // The current httpStatus is passed as the previous value, and the
                            // nullable element call lets a null in the input decode to null
                            // despite the plain IntSerializer argument.
                            httpStatus = (Integer) input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, httpStatus);
                            seen |= 4;
                            continue;
                        }
                        throw new UnknownFieldException(index);
                    }
                    kind = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                source = input.decodeStringElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        input.endStructure(descriptor);
        return new FailureDraft(seen, source, kind, httpStatus);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, FailureDraft value) {
        SerialDescriptor descriptor = FailureDraft$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.source);
        output.encodeStringElement(descriptor, 1, value.kind);
        // The nullable element call lets a null httpStatus be written as null in the output.
        output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, value.httpStatus);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
