/*
 * Converts LyricsSavedTranslation objects to and from kotlinx.serialization formats through a
 * six-element descriptor. index, timeMs and text are required and always written. translation and
 * romanization are nullable and omitted when null. romanizationSyllables uses a lazily supplied
 * serializer and is omitted when the list is empty. Decoding records each element it sees in a
 * bitmask, and the constructor receives that mask with the values. The element order in the static
 * initializer, childSerializers, the decode switch and the encode calls must stay identical.
 */
package com.alvetra.player.core.lyrics;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import unnamed.LyricsSavedTranslation;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class ProgressiveLyricsLoader$SavedTranslation$$serializer implements GeneratedSerializer<LyricsSavedTranslation> {
    public static final int $stable = 0;
    public static final ProgressiveLyricsLoader$SavedTranslation$$serializer INSTANCE;
    private static final SerialDescriptor descriptor;

    private ProgressiveLyricsLoader$SavedTranslation$$serializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 5 comes from LyricsSavedTranslation's lazy array, the same slot deserialize and
        // serialize read for romanizationSyllables.
        Lazy[] lazySerializers = LyricsSavedTranslation.childSerializers;
        // By index: an int, a long, a string, two nullable strings, then the list serializer.
        return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) lazySerializers[5].getValue()};
    }

    @Override
    public final LyricsSavedTranslation deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = LyricsSavedTranslation.childSerializers;
        // one bit per element index that was present in the input
        int seen = 0;
        // Holds the element named index, the line position stored in the object. The loop's
        // current element position is kept separately in elementIndex.
        int index = 0;
        long timeMs = 0L;
        List romanizationSyllables = null;
        String text = null;
        String translation = null;
        String romanization = null;
        boolean reading = true;
        while (reading) {
            // Elements may arrive in any order; -1 ends the loop and an unknown index throws.
            int elementIndex = input.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    index = input.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    timeMs = input.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    text = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // An explicit null still sets bit 8, distinguishing a present null from an
                    // absent translation.
                    translation = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, translation);
                    seen |= 8;
                    break;
                case 4:
                    romanization = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, romanization);
                    seen |= 16;
                    break;
                case 5:
                    // Read with the non-nullable call; the list decoded so far is passed as the
                    // previous value.
                    romanizationSyllables = (List) input.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), romanizationSyllables);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        input.endStructure(serialDescriptor);
        // Example: input with index, timeMs, text and translation gives seen = 1 | 2 | 4 | 8 = 15.
        // romanization and romanizationSyllables stay null for the constructor.
        return new LyricsSavedTranslation(seen, index, timeMs, text, translation, romanization, romanizationSyllables);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, LyricsSavedTranslation obj) {
        List romanizationSyllables = obj.romanizationSyllables;
        String romanization = obj.romanization;
        String translation = obj.translation;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = LyricsSavedTranslation.childSerializers;
        // The three required elements are written without any default check.
        output.encodeIntElement(serialDescriptor, 0, obj.index);
        output.encodeLongElement(serialDescriptor, 1, obj.timeMs);
        output.encodeStringElement(serialDescriptor, 2, obj.text);
        // With defaults off, a null translation leaves no element in the output, and decoding then
        // leaves bit 8 clear.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || translation != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, translation);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || romanization != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, romanization);
        }
        // A skipped element is read back as whatever LyricsSavedTranslation supplies for an absent
        // field. The value compared through Intrinsics.areEqual must match that default, or a round trip changes
        // the list.
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(romanizationSyllables, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), romanizationSyllables);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The singleton must exist before the descriptor, which is handed this serializer and an
        // element count of 6.
        ProgressiveLyricsLoader$SavedTranslation$$serializer instance = new ProgressiveLyricsLoader$SavedTranslation$$serializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.lyrics.ProgressiveLyricsLoader.SavedTranslation", (GeneratedSerializer<?>) instance, 6);
        // The false flags make index, timeMs and text required; the last three are optional.
        pluginGeneratedSerialDescriptor.addElement("index", false);
        pluginGeneratedSerialDescriptor.addElement("timeMs", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("translation", true);
        pluginGeneratedSerialDescriptor.addElement("romanization", true);
        pluginGeneratedSerialDescriptor.addElement("romanizationSyllables", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
