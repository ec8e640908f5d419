/*
 * Writes and reads a LyricsDraft with kotlinx.serialization as four elements: text, format and
 * source as required strings, and translation as a nullable string. The static descriptor sets the
 * names and indices 0 to 3, and childSerializers, deserialize and serialize all address elements
 * by those indices, so they must change together. Deserialize reads elements in whatever order the
 * decoder reports, builds a bit mask of those seen and passes it first to the LyricsDraft
 * constructor, ahead of the four values.
 */
package com.alvetra.player.feature.scrape;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.DispatchHolder;
import unnamed.LyricsDraft;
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
public final class LyricsDraft$$serializer implements GeneratedSerializer<LyricsDraft> {
    public static final int $stable = 0;
    public static final LyricsDraft$$serializer INSTANCE = new LyricsDraft$$serializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.feature.scrape.LyricsDraft", INSTANCE, 4);
        serialDescriptor.addElement("text", false);
        serialDescriptor.addElement("format", false);
        serialDescriptor.addElement("source", false);
        // translation is declared non-optional like the others; that its value can be null is set
        // by the nullable serializer in childSerializers.
        serialDescriptor.addElement("translation", false);
        descriptor = serialDescriptor;
    }

    private LyricsDraft$$serializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One StringSerializer instance serves all four slots, and only the last is wrapped by
        // getNullable for translation.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final LyricsDraft deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LyricsDraft$$serializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int reading = 1;
        // seen gets 1 for text, 2 for format, 4 for source and 8 for translation; all four present
        // gives 15, while text and source only gives 5.
        int seen = 0;
        String text = null;
        String format = null;
        String source = null;
        String translation = null;
        while (reading != 0) {
            // -1 means DECODE_DONE and stops the loop; any index above 3 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // The previous translation value is passed along, and a null in
                                // the input decodes to null.
                                translation = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, translation);
                                seen |= 8;
                                continue;
                            }
                            throw new UnknownFieldException(index);
                        }
                        source = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    }
                    format = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                }
                text = input.decodeStringElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        input.endStructure(descriptor);
        return new LyricsDraft(seen, text, format, source, translation);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, LyricsDraft value) {
        SerialDescriptor descriptor = LyricsDraft$$serializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.text);
        output.encodeStringElement(descriptor, 1, value.format);
        output.encodeStringElement(descriptor, 2, value.source);
        // translation goes through the nullable element call, so a null translation is encoded as
        // null.
        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.translation);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
