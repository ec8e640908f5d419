/*
 * Converts RecommendFeedback to and from any kotlinx.serialization format as three elements: a
 * required name string, a nullable artist string and a liked flag. One shared instance owns one
 * static descriptor, built once in the static block. Its element indices 0 to 2 tie
 * childSerializers, deserialize and serialize together, so all three must keep the same order.
 * deserialize reads elements in whatever order the decoder yields them and passes a bitmask of the
 * ones it saw to the RecommendFeedback constructor, while serialize writes all three in index
 * order.
 */
package com.alvetra.player.core.ai;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.AppHelpersKt;
import unnamed.RecommendFeedback;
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
public final class RecommendFeedback$$serializer implements GeneratedSerializer<RecommendFeedback> {
    public static final RecommendFeedback$$serializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Entries must follow the descriptor's index order; the nullable wrapper on the second
        // entry is what lets element 1, artist, hold null while name uses the plain string
        // serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    private RecommendFeedback$$serializer() {
    }

    static {
        RecommendFeedback$$serializer recommendFeedback$$serializer = new RecommendFeedback$$serializer();
        INSTANCE = recommendFeedback$$serializer;
        // The count 3 must equal the three addElement calls below, and the false flags mark every
        // element as non-optional in the descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.ai.RecommendFeedback", recommendFeedback$$serializer, 3);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("artist", false);
        pluginGeneratedSerialDescriptor.addElement("liked", false);
        descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
    }

    @Override
    public final RecommendFeedback deserialize(Decoder dec) {
        // getClass is called only for its side effect: a null decoder fails here with a
        // NullPointerException before any structure is opened.
        dec.getClass();
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = dec.beginStructure(desc);
        boolean reading = true;
        String name = null;
        boolean liked = false;
        String artist = null;
        // Bit 1 << i is set when element i is read; input holding only name and liked ends with
        // seen = 1 | 4 = 5 and artist still null.
        int seen = 0;
        loop: while (true) {
            if (!reading) break;
            int index = input.decodeElementIndex(desc);
            switch (index) {
                default: {
                    DispatchHolder.throwUnknownFieldIndex(index);
                    return null;
                }
                // -1 is the decoder's end-of-structure signal; clearing reading ends the loop so
                // endStructure runs next.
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
                    // The earlier artist value, null unless the key already appeared, is passed as
                    // the previous value for this decode.
                    artist = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, artist);
                    seen |= 2;
                    continue loop;
                }
                case 2: {
                    liked = input.decodeBooleanElement(descriptor, 2);
                    seen |= 4;
                    continue loop;
                }
            }
        }
        input.endStructure(desc);
        return new RecommendFeedback(seen, name, artist, liked);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, RecommendFeedback self) {
        encoder.getClass();
        self.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, self.name);
        output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.artist);
        output.encodeBooleanElement(serialDesc, 2, self.liked);
        output.endStructure(serialDesc);
    }
}
