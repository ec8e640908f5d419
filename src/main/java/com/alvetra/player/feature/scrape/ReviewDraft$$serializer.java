/*
 * Converts ReviewDraft values to and from any kotlinx.serialization format through one descriptor
 * of 23 named elements, where the order of the addElement calls fixes each element's index.
 * childSerializers, deserialize and serialize all use those indices, including as slots into the
 * shared ReviewDraft.lazySerializers array for list, set and map elements; built-in int and string
 * serializers cover the rest. Decoding takes elements in whatever order the decoder reports and
 * records which ones appeared in a bit mask passed to the ReviewDraft constructor. Encoding writes
 * elements in index order and can omit only version.
 */
package com.alvetra.player.feature.scrape;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.AppHelpersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;
import unnamed.ReviewDraft;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

/**
 * The HIDDEN level stops Kotlin code from referring to this class by name; Java code, as here,
 * still can.
 */
@kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
public final class ReviewDraft$$serializer implements GeneratedSerializer<ReviewDraft> {
    /**
     * Single shared instance, created in the static block; the constructor is private, so no other
     * instance is made.
     */
    public static final ReviewDraft$$serializer INSTANCE;
    public static final int $stable = 0;
    /**
     * Built once in the static block; getDescriptor, deserialize and serialize all use this same
     * object.
     */
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor is given this
        // serializer, which the library later asks through childSerializers for the element
        // descriptors.
        ReviewDraft$$serializer reviewDraft$$serializer = new ReviewDraft$$serializer();
        INSTANCE = reviewDraft$$serializer;
        // The count 23 must equal the number of addElement calls below; adding or removing a
        // property means changing both and shifting every later index in deserialize, serialize
        // and childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.alvetra.player.feature.scrape.ReviewDraft", reviewDraft$$serializer, 23);
        // true marks version as optional, so input without it still decodes; every other element
        // is declared required.
        pluginGeneratedSerialDescriptor.addElement("version", true);
        pluginGeneratedSerialDescriptor.addElement("songId", false);
        pluginGeneratedSerialDescriptor.addElement("baseline", false);
        pluginGeneratedSerialDescriptor.addElement("fileRevision", false);
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("cover", false);
        pluginGeneratedSerialDescriptor.addElement("lyrics", false);
        pluginGeneratedSerialDescriptor.addElement("textIndex", false);
        pluginGeneratedSerialDescriptor.addElement("coverIndex", false);
        pluginGeneratedSerialDescriptor.addElement("lyricsIndex", false);
        pluginGeneratedSerialDescriptor.addElement("checked", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("artist", false);
        pluginGeneratedSerialDescriptor.addElement("album", false);
        pluginGeneratedSerialDescriptor.addElement("fields", false);
        pluginGeneratedSerialDescriptor.addElement("query", false);
        pluginGeneratedSerialDescriptor.addElement("sources", false);
        pluginGeneratedSerialDescriptor.addElement("input", false);
        pluginGeneratedSerialDescriptor.addElement("inputSources", false);
        pluginGeneratedSerialDescriptor.addElement("failures", false);
        pluginGeneratedSerialDescriptor.addElement("statuses", false);
        pluginGeneratedSerialDescriptor.addElement("defaults", false);
        pluginGeneratedSerialDescriptor.addElement("failureDetails", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private ReviewDraft$$serializer() {
    }

    /**
     * The array has one serializer per element index from 0 to 22, in descriptor order; the
     * nullable wrappers at 3, 8, 9, 11, 12 and 13 match the nullable decode and encode calls for
     * those same indices.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 4, 5, 6, 10 and 14 to 22 are read, here and in the other methods, each at its
        // own element index; getValue creates the serializer on first use.
        Lazy[] valueStateArr = ReviewDraft.lazySerializers;
        return new KSerializer[]{
                IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) valueStateArr[4].getValue(), (KSerializer) valueStateArr[5].getValue(),
                (KSerializer) valueStateArr[6].getValue(), IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                (KSerializer) valueStateArr[10].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) valueStateArr[14].getValue(), (KSerializer) valueStateArr[15].getValue(), (KSerializer) valueStateArr[16].getValue(),
                (KSerializer) valueStateArr[17].getValue(), (KSerializer) valueStateArr[18].getValue(), (KSerializer) valueStateArr[19].getValue(), (KSerializer) valueStateArr[20].getValue(), (KSerializer) valueStateArr[21].getValue(),
                (KSerializer) valueStateArr[22].getValue()
        };
    }

    /**
     * Loops until the decoder reports the end, storing each element in a local and setting bit i
     * of seen for element i, then builds the draft from the locals and the mask.
     */
    @Override
    public final ReviewDraft deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ReviewDraft$$serializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] valueStateArr = ReviewDraft.lazySerializers;
        String artist = null;
        String title = null;
        Set checked = null;
        List failureDetails = null;
        String album = null;
        List defaults = null;
        // bit mask of the elements that were present in the input
        int seen = 0;
        Map fields = null;
        List query = null;
        List sources = null;
        List input = null;
        List inputSources = null;
        List failures = null;
        List statuses = null;
        // textIndex and version are primitives, so an absent value stays 0 rather than null; only
        // the seen mask records whether they were present.
        int textIndex = 0;
        boolean reading = true;
        int version = 0;
        String songId = null;
        String baseline = null;
        String fileRevision = null;
        List text = null;
        List cover = null;
        List lyrics = null;
        Integer coverIndex = null;
        Integer lyricsIndex = null;
        while (reading) {
            // Gives the position of the next element in the descriptor, or -1
            // (CompositeDecoder.DECODE_DONE) when the structure has no more elements.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            int bit;
            switch (decodeElementIndex) {
                // Clearing reading and continuing ends the loop without touching seen.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    version = beginStructure.decodeIntElement(descriptor, 0);
                    // Each bit is 1 shifted left by the element index: element 0 sets 1, element 1
                    // sets 2, element 10 sets 1024.
                    seen |= 1;
                    continue;
                case 1:
                    songId = beginStructure.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    continue;
                case 2:
                    baseline = beginStructure.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    continue;
                case 3:
                    // Nullable elements use decodeNullableSerializableElement so that a null value
                    // is accepted; the current local is passed in as the previous value.
                    fileRevision = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, fileRevision);
                    seen |= 8;
                    continue;
                case 4:
                    // Lists, sets and maps use the lazily created serializer from the
                    // lazySerializers slot equal to the element index, here slot 4 for element 4.
                    text = (List) beginStructure.decodeSerializableElement(descriptor, 4, (KSerializer) valueStateArr[4].getValue(), text);
                    seen |= 16;
                    continue;
                case 5:
                    cover = (List) beginStructure.decodeSerializableElement(descriptor, 5, (KSerializer) valueStateArr[5].getValue(), cover);
                    seen |= 32;
                    continue;
                case 6:
                    lyrics = (List) beginStructure.decodeSerializableElement(descriptor, 6, (KSerializer) valueStateArr[6].getValue(), lyrics);
                    seen |= 64;
                    continue;
                case 7:
                    textIndex = beginStructure.decodeIntElement(descriptor, 7);
                    seen |= 128;
                    continue;
                case 8:
                    coverIndex = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, coverIndex);
                    seen |= 256;
                    continue;
                case 9:
                    lyricsIndex = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, lyricsIndex);
                    seen |= 512;
                    continue;
                case 10:
                    checked = (Set) beginStructure.decodeSerializableElement(descriptor, 10, (KSerializer) valueStateArr[10].getValue(), checked);
                    seen |= 1024;
                    continue;
                case 11:
                    title = (String) beginStructure.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, title);
                    seen |= 2048;
                    continue;
                case 12:
                    artist = (String) beginStructure.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, artist);
                    seen |= 4096;
                    continue;
                case 13:
                    album = (String) beginStructure.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, album);
                    seen |= 8192;
                    continue;
                case 14:
                    fields = (Map) beginStructure.decodeSerializableElement(descriptor, 14, (KSerializer) valueStateArr[14].getValue(), fields);
                    seen |= 16384;
                    continue;
                // From element 15 on, each case stores its bit and breaks to the shared OR after
                // the switch instead of OR-ing inline and continuing; the effect on seen is the
                // same.
                case 15:
                    query = (List) beginStructure.decodeSerializableElement(descriptor, 15, (KSerializer) valueStateArr[15].getValue(), query);
                    // 32768 is 1 shifted left by 15; element 22 below gives 4194304, the highest
                    // bit, so a mask with all 23 elements present is 8388607.
                    bit = 32768;
                    break;
                case 16:
                    sources = (List) beginStructure.decodeSerializableElement(descriptor, 16, (KSerializer) valueStateArr[16].getValue(), sources);
                    bit = 65536;
                    break;
                case 17:
                    input = (List) beginStructure.decodeSerializableElement(descriptor, 17, (KSerializer) valueStateArr[17].getValue(), input);
                    bit = 131072;
                    break;
                case 18:
                    inputSources = (List) beginStructure.decodeSerializableElement(descriptor, 18, (KSerializer) valueStateArr[18].getValue(), inputSources);
                    bit = 262144;
                    break;
                case 19:
                    failures = (List) beginStructure.decodeSerializableElement(descriptor, 19, (KSerializer) valueStateArr[19].getValue(), failures);
                    bit = 524288;
                    break;
                case 20:
                    statuses = (List) beginStructure.decodeSerializableElement(descriptor, 20, (KSerializer) valueStateArr[20].getValue(), statuses);
                    bit = 1048576;
                    break;
                case 21:
                    defaults = (List) beginStructure.decodeSerializableElement(descriptor, 21, (KSerializer) valueStateArr[21].getValue(), defaults);
                    bit = 2097152;
                    break;
                case 22:
                    failureDetails = (List) beginStructure.decodeSerializableElement(descriptor, 22, (KSerializer) valueStateArr[22].getValue(), failureDetails);
                    bit = 4194304;
                    break;
                // Any index outside 0 to 22 stops decoding with an UnknownFieldException carrying
                // that index.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
            // Reached only by cases 15 to 22. Example: input holding version, songId, baseline and
            // sources gives 1 + 2 + 4 + 65536 = 65543.
            seen |= bit;
        }
        beginStructure.endStructure(descriptor);
        // seen is passed first, ahead of the 23 values in element order; an element absent from
        // the input arrives as the null or 0 it was initialised to above.
        return new ReviewDraft(seen, version, songId, baseline, fileRevision, text, cover, lyrics, textIndex, coverIndex, lyricsIndex, checked, title, artist, album, fields, query,
                sources, input, inputSources, failures, statuses, defaults, failureDetails);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the draft's fields in element index order, taking list, set and map serializers from
     * the same lazy slots as deserialize.
     */
    @Override
    public final void serialize(Encoder encoder, ReviewDraft reviewDraft) {
        ReviewDraft reviewDraft2 = reviewDraft;
        int version = reviewDraft2.version;
        SerialDescriptor descriptor = ReviewDraft$$serializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        Lazy[] valueStateArr = ReviewDraft.lazySerializers;
        // the version is skipped while it holds its default of 1, unless defaults are encoded
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || version != 1) {
            beginStructure.encodeIntElement(descriptor, 0, version);
        }
        // songId and baseline use encodeStringElement, which takes a non-null string, unlike
        // fileRevision and the other nullable elements.
        beginStructure.encodeStringElement(descriptor, 1, reviewDraft2.songId);
        beginStructure.encodeStringElement(descriptor, 2, reviewDraft2.baseline);
        // The nullable variant is used for the six elements whose child serializer is nullable, so
        // a null field value is passed to the format instead of going to a serializer that takes
        // non-null values.
        beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, reviewDraft2.fileRevision);
        // Reading the same lazy slot as deserialize keeps the encoded and decoded shapes of text
        // the same.
        beginStructure.encodeSerializableElement(descriptor, 4, (KSerializer) valueStateArr[4].getValue(), reviewDraft2.text);
        beginStructure.encodeSerializableElement(descriptor, 5, (KSerializer) valueStateArr[5].getValue(), reviewDraft2.cover);
        beginStructure.encodeSerializableElement(descriptor, 6, (KSerializer) valueStateArr[6].getValue(), reviewDraft2.lyrics);
        // textIndex is a plain int and is always written, while coverIndex and lyricsIndex below
        // may be null.
        beginStructure.encodeIntElement(descriptor, 7, reviewDraft2.textIndex);
        beginStructure.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, reviewDraft2.coverIndex);
        beginStructure.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, reviewDraft2.lyricsIndex);
        beginStructure.encodeSerializableElement(descriptor, 10, (KSerializer) valueStateArr[10].getValue(), reviewDraft2.checked);
        beginStructure.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, reviewDraft2.title);
        beginStructure.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, reviewDraft2.artist);
        beginStructure.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, reviewDraft2.album);
        beginStructure.encodeSerializableElement(descriptor, 14, (KSerializer) valueStateArr[14].getValue(), reviewDraft2.fields);
        beginStructure.encodeSerializableElement(descriptor, 15, (KSerializer) valueStateArr[15].getValue(), reviewDraft2.query);
        beginStructure.encodeSerializableElement(descriptor, 16, (KSerializer) valueStateArr[16].getValue(), reviewDraft2.sources);
        beginStructure.encodeSerializableElement(descriptor, 17, (KSerializer) valueStateArr[17].getValue(), reviewDraft2.input);
        beginStructure.encodeSerializableElement(descriptor, 18, (KSerializer) valueStateArr[18].getValue(), reviewDraft2.inputSources);
        beginStructure.encodeSerializableElement(descriptor, 19, (KSerializer) valueStateArr[19].getValue(), reviewDraft2.failures);
        beginStructure.encodeSerializableElement(descriptor, 20, (KSerializer) valueStateArr[20].getValue(), reviewDraft2.statuses);
        beginStructure.encodeSerializableElement(descriptor, 21, (KSerializer) valueStateArr[21].getValue(), reviewDraft2.defaults);
        beginStructure.encodeSerializableElement(descriptor, 22, (KSerializer) valueStateArr[22].getValue(), reviewDraft2.failureDetails);
        // Closes the structure after all 23 elements, or after 22 when version was skipped.
        beginStructure.endStructure(descriptor);
    }

    /**
     * ReviewDraft has no type parameters, so the shared empty array is returned.
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
