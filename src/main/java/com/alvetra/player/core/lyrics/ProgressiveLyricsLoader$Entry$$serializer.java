/*
 * Converts LyricsEntry objects to and from any kotlinx.serialization format, using a
 * twenty-element descriptor built once in the static initializer. Element positions tie the
 * members together. The addElement calls, the childSerializers slots, the cases in deserialize and
 * the encode calls in serialize all share the indices 0 to 19. deserialize collects elements in
 * whatever order the decoder reports them and records each one in a bitmask. It then passes that
 * mask and the values to the LyricsEntry constructor. serialize always writes the four required
 * elements and skips any optional one that holds its default, unless the encoder asks for
 * defaults.
 */
package com.alvetra.player.core.lyrics;

import java.util.List;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import unnamed.LyricsEntry;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class ProgressiveLyricsLoader$Entry$$serializer implements GeneratedSerializer<LyricsEntry> {
    public static final int $stable = 0;
    /**
     * Single shared serializer, assigned in the static initializer; the private constructor means
     * no other instance is created.
     */
    public static final ProgressiveLyricsLoader$Entry$$serializer INSTANCE;
    /**
     * Built once in the static initializer and returned unchanged by getDescriptor; the same
     * object is passed to every begin, decode, encode and end call so element indices resolve
     * against one layout.
     */
    private static final SerialDescriptor descriptor;

    private ProgressiveLyricsLoader$Entry$$serializer() {
    }

    /**
     * Slot i of the returned array must be the serializer for element i of the descriptor. Any
     * reordering here has to be mirrored in the descriptor, the decode switch and the encode
     * calls.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Element 11 (annotations) takes its serializer from LyricsEntry's lazily initialised
        // array. deserialize and serialize read the same slot, so all three places agree on how
        // the list is handled.
        Lazy[] lazySerializers = LyricsEntry.$childSerializers;
        // By index: 0–3 are plain strings, 4–6 nullable strings, 7–8 longs, 9 an int, 10 a
        // nullable string, 11 the annotations list, 12 a boolean, 13–15 nullable strings, 16–17
        // longs, 18 a nullable string and 19 a long. Only the getNullable-wrapped slots accept
        // null; annotations is not wrapped.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, LongSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) lazySerializers[11].getValue(), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
    }

    /**
     * Reads elements until the decoder reports the end, then builds the object from the collected
     * values. The mask lets the constructor tell decoded values apart from the zero, null and
     * false placeholders left in the locals for elements the input never contained.
     */
    @Override
    public final LyricsEntry deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Opens the composite for this descriptor; the matching endStructure is reached only after
        // the loop ends normally.
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = LyricsEntry.$childSerializers;
        // Placeholders for absent elements; whichever locals are never assigned reach the
        // constructor with their bit in the mask still clear.
        long savedAt = 0L;
        long checkedAt = 0L;
        long romanizationCheckedAt = 0L;
        long romanizationRetryAt = 0L;
        long translationRetryAt = 0L;
        String romanizationSource = null;
        String romanizationFallbackText = null;
        String romanizationBaseText = null;
        List annotations = null;
        String originalFingerprint = null;
        String lxlyric = null;
        String translationSource = null;
        // one bit per element index that was present in the input
        int seen = 0;
        String key = null;
        String text = null;
        String source = null;
        String format = null;
        String translation = null;
        String romanization = null;
        int revision = 0;
        boolean reading = true;
        boolean identityVerified = false;
        while (reading) {
            // The decoder returns element indices in the order the input stores them, not
            // necessarily 0 to 19. If an element occurs twice, the later value overwrites the
            // earlier one and its bit is simply set again.
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, the only way out of the loop other than an
                // exception.
                case -1:
                    reading = false;
                    break;
                case 0:
                    key = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    text = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    source = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    format = input.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    // An explicit null in the input still sets bit 0x10. A present null is
                    // therefore recorded differently from a missing translation.
                    translation = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, translation);
                    seen |= 0x10;
                    break;
                case 5:
                    romanization = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, romanization);
                    seen |= 0x20;
                    break;
                case 6:
                    lxlyric = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, lxlyric);
                    seen |= 0x40;
                    break;
                case 7:
                    savedAt = input.decodeLongElement(serialDescriptor, 7);
                    seen |= 0x80;
                    break;
                case 8:
                    checkedAt = input.decodeLongElement(serialDescriptor, 8);
                    seen |= 0x100;
                    break;
                case 9:
                    revision = input.decodeIntElement(serialDescriptor, 9);
                    seen |= 0x200;
                    break;
                case 10:
                    translationSource = (String) input.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, translationSource);
                    seen |= 0x400;
                    break;
                case 11:
                    // Decoded with the non-nullable call, so a null list is not accepted through
                    // this element. The list read so far is passed as the previous value.
                    annotations = (List) input.decodeSerializableElement(serialDescriptor, 11, (KSerializer) lazySerializers[11].getValue(), annotations);
                    seen |= 0x800;
                    break;
                case 12:
                    identityVerified = input.decodeBooleanElement(serialDescriptor, 12);
                    seen |= 0x1000;
                    break;
                case 13:
                    romanizationBaseText = (String) input.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, romanizationBaseText);
                    seen |= 0x2000;
                    break;
                case 14:
                    romanizationFallbackText = (String) input.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, romanizationFallbackText);
                    seen |= 0x4000;
                    break;
                case 15:
                    romanizationSource = (String) input.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, romanizationSource);
                    seen |= 0x8000;
                    break;
                case 16:
                    romanizationCheckedAt = input.decodeLongElement(serialDescriptor, 16);
                    seen |= 0x10000;
                    break;
                case 17:
                    romanizationRetryAt = input.decodeLongElement(serialDescriptor, 17);
                    seen |= 0x20000;
                    break;
                case 18:
                    originalFingerprint = (String) input.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, originalFingerprint);
                    seen |= 0x40000;
                    break;
                case 19:
                    translationRetryAt = input.decodeLongElement(serialDescriptor, 19);
                    seen |= 0x80000;
                    break;
                default:
                    // Any index outside 0 to 19 aborts the decode with UnknownFieldException, and
                    // endStructure is not called.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // The mask comes first, then the values in element-index order. Example: input holding
        // only key, text, source and savedAt gives seen = 0x1 | 0x2 | 0x4 | 0x80 = 0x87, and every
        // other argument stays at its placeholder.
        return new LyricsEntry(seen, key, text, source, format, translation, romanization, lxlyric, savedAt, checkedAt, revision, translationSource, annotations, identityVerified, romanizationBaseText, romanizationFallbackText, romanizationSource, romanizationCheckedAt, romanizationRetryAt, originalFingerprint, translationRetryAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes elements in ascending index order. Each optional element is guarded by
     * shouldEncodeElementDefault, which is true when the format is configured to encode defaults.
     * When that is false, the element is written only if its value differs from the default it is
     * compared against.
     */
    @Override
    public final void serialize(Encoder encoder, LyricsEntry obj) {
        long translationRetryAt = obj.translationRetryAt;
        String originalFingerprint = obj.originalFingerprint;
        long romanizationRetryAt = obj.romanizationRetryAt;
        long romanizationCheckedAt = obj.romanizationCheckedAt;
        String romanizationSource = obj.romanizationSource;
        String romanizationFallbackText = obj.romanizationFallbackText;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = LyricsEntry.$childSerializers;
        // key, text, source and savedAt are required in the descriptor and are written
        // unconditionally. Every other element is written only when output.g(serialDescriptor) is
        // true or its value fails the default test beside it: null, 0, false, or "lrc" and ak1.j
        // through Intrinsics.areEqual.
        output.encodeStringElement(serialDescriptor, 0, obj.key);
        output.encodeStringElement(serialDescriptor, 1, obj.text);
        output.encodeStringElement(serialDescriptor, 2, obj.source);
        // With defaults off, a format of "lrc" is left out and a format of "ass" is written. The
        // output then carries no format element for the common case.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(obj.format, "lrc")) {
            output.encodeStringElement(serialDescriptor, 3, obj.format);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || obj.translation != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, obj.translation);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || obj.romanization != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, obj.romanization);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || obj.lxlyric != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, obj.lxlyric);
        }
        output.encodeLongElement(serialDescriptor, 7, obj.savedAt);
        // Example: checkedAt 0 is omitted while checkedAt 1 is written. Zero is treated as the
        // unset value for every long element here.
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || obj.checkedAt != 0) {
            output.encodeLongElement(serialDescriptor, 8, obj.checkedAt);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || obj.revision != 0) {
            output.encodeIntElement(serialDescriptor, 9, obj.revision);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 10) || obj.translationSource != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, obj.translationSource);
        }
        // Intrinsics.areEqual calls obj.annotations.equals, and List equality compares elements.
        // Any empty list, not only EmptyList.INSTANCE, therefore counts as the default and is
        // skipped.
        if (output.shouldEncodeElementDefault(serialDescriptor, 11) || !Intrinsics.areEqual(obj.annotations, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDescriptor, 11, (KSerializer) lazySerializers[11].getValue(), obj.annotations);
        }
        // The boolean is written only when true, unless defaults are forced.
        if (output.shouldEncodeElementDefault(serialDescriptor, 12) || obj.identityVerified) {
            output.encodeBooleanElement(serialDescriptor, 12, obj.identityVerified);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 13) || obj.romanizationBaseText != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, obj.romanizationBaseText);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 14) || romanizationFallbackText != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, romanizationFallbackText);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 15) || romanizationSource != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, romanizationSource);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 16) || romanizationCheckedAt != 0) {
            output.encodeLongElement(serialDescriptor, 16, romanizationCheckedAt);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 17) || romanizationRetryAt != 0) {
            output.encodeLongElement(serialDescriptor, 17, romanizationRetryAt);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 18) || originalFingerprint != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, originalFingerprint);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 19) || translationRetryAt != 0) {
            output.encodeLongElement(serialDescriptor, 19, translationRetryAt);
        }
        // Closes the composite opened above; formats may rely on this call to finish the
        // structure.
        output.endStructure(serialDescriptor);
    }

    /**
     * LyricsEntry has no type parameters, so there are no argument serializers to report.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The singleton is created first because the descriptor below takes it as its serializer
        // and reads element descriptors through childSerializers.
        ProgressiveLyricsLoader$Entry$$serializer progressiveLyricsLoader$Entry$$serializer = new ProgressiveLyricsLoader$Entry$$serializer();
        INSTANCE = progressiveLyricsLoader$Entry$$serializer;
        // The serial name and the element count of 20 are fixed here. The count must equal the
        // number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.alvetra.player.core.lyrics.ProgressiveLyricsLoader.Entry", progressiveLyricsLoader$Entry$$serializer, 20);
        // The second argument marks an element optional. Only key, text, source and savedAt are
        // added as required.
        pluginGeneratedSerialDescriptor.addElement("key", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("source", false);
        pluginGeneratedSerialDescriptor.addElement("format", true);
        pluginGeneratedSerialDescriptor.addElement("translation", true);
        pluginGeneratedSerialDescriptor.addElement("romanization", true);
        pluginGeneratedSerialDescriptor.addElement("lxlyric", true);
        pluginGeneratedSerialDescriptor.addElement("savedAt", false);
        pluginGeneratedSerialDescriptor.addElement("checkedAt", true);
        pluginGeneratedSerialDescriptor.addElement("revision", true);
        pluginGeneratedSerialDescriptor.addElement("translationSource", true);
        pluginGeneratedSerialDescriptor.addElement("annotations", true);
        pluginGeneratedSerialDescriptor.addElement("identityVerified", true);
        pluginGeneratedSerialDescriptor.addElement("romanizationBaseText", true);
        pluginGeneratedSerialDescriptor.addElement("romanizationFallbackText", true);
        pluginGeneratedSerialDescriptor.addElement("romanizationSource", true);
        pluginGeneratedSerialDescriptor.addElement("romanizationCheckedAt", true);
        pluginGeneratedSerialDescriptor.addElement("romanizationRetryAt", true);
        pluginGeneratedSerialDescriptor.addElement("originalFingerprint", true);
        pluginGeneratedSerialDescriptor.addElement("translationRetryAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
