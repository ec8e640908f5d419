/*
 * Immutable value type of 23 fields for one review draft. The primary constructor stores values as
 * given, while the second constructor takes a bitmask of read elements and rejects input that
 * lacks any required element. copy derives a draft with a new title, artist or album. equals,
 * hashCode and toString cover every field. lazySerializers supplies, by field index, the element
 * serializers for the collection fields, and Companion.serializer exposes the generated
 * serializer.
 */
package unnamed;

import com.alvetra.player.feature.scrape.CoverDraft$$serializer;
import com.alvetra.player.feature.scrape.FailureDraft$$serializer;
import com.alvetra.player.feature.scrape.LyricsDraft$$serializer;
import com.alvetra.player.feature.scrape.ReviewDraft$$serializer;
import com.alvetra.player.feature.scrape.TextDraft$$serializer;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Serializable model ReviewDraft (serial name com.alvetra.player.feature.scrape.ReviewDraft); ReviewDraft$$serializer reads and writes its fields.
 */
public final class ReviewDraft {
    /**
     * Single instance through which callers reach serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * One slot per field in declaration order, 23 in all. Null slots belong to scalar and string
     * fields. Each non-null slot lazily builds the serializer for a collection field: slots 4 to 6
     * the text, cover and lyrics draft lists, 10 the string set checked, 14 the string-to-JSON map
     * fields, 15 to 21 the JSON element lists query through defaults, and 22 the FailureDraft list
     * failureDetails. PUBLICATION mode lets threads race on first access and keeps one result.
     */
    public static final Lazy[] lazySerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ArrayListSerializer(TextDraft$$serializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ArrayListSerializer(CoverDraft$$serializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ArrayListSerializer(LyricsDraft$$serializer.INSTANCE)), null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new LinkedHashSetSerializer(StringSerializer.INSTANCE)), null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ArrayListSerializer(JsonElementSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ArrayListSerializer(JsonElementSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ArrayListSerializer(JsonElementSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ArrayListSerializer(JsonElementSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ArrayListSerializer(JsonElementSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ArrayListSerializer(JsonElementSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ArrayListSerializer(JsonElementSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new ArrayListSerializer(FailureDraft$$serializer.INSTANCE))};

    /**
     * Defaults to 1 only in the deserialization constructor when the element is absent; the
     * primary constructor takes it as given.
     */
    public final int version;
    public final String songId;
    public final String baseline;
    public final String fileRevision;
    public final List text;
    public final List cover;
    public final List lyrics;
    /**
     * textIndex is a plain int, whereas coverIndex and lyricsIndex are nullable Integers, so only
     * those two can be null.
     */
    public final int textIndex;
    public final Integer coverIndex;
    public final Integer lyricsIndex;
    public final Set checked;
    public final String title;
    public final String artist;
    public final String album;
    public final Map fields;
    public final List query;
    public final List sources;
    public final List input;
    public final List inputSources;
    public final List failures;
    public final List statuses;
    public final List defaults;
    public final List failureDetails;

    /**
     * Stores every argument by reference with no checks; the lists, set and map are not copied, so
     * later changes to them show through this draft.
     */
    public ReviewDraft(int version, String songId, String baseline, String fileRevision, List text, List cover, List lyrics, int textIndex, Integer coverIndex, Integer lyricsIndex, Set checked, String title, String artist, String album, Map fields, List query, List sources, List input, List inputSources, List failures, List statuses, List defaults, List failureDetails) {
        this.version = version;
        this.songId = songId;
        this.baseline = baseline;
        this.fileRevision = fileRevision;
        this.text = text;
        this.cover = cover;
        this.lyrics = lyrics;
        this.textIndex = textIndex;
        this.coverIndex = coverIndex;
        this.lyricsIndex = lyricsIndex;
        this.checked = checked;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.fields = fields;
        this.query = query;
        this.sources = sources;
        this.input = input;
        this.inputSources = inputSources;
        this.failures = failures;
        this.statuses = statuses;
        this.defaults = defaults;
        this.failureDetails = failureDetails;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public ReviewDraft(int seen, int version, String songId, String baseline, String fileRevision, List text, List cover, List lyrics, int textIndex, Integer coverIndex, Integer lyricsIndex, Set checked, String title, String artist, String album, Map fields, List query, List sources, List input, List inputSources, List failures, List statuses, List defaults, List failureDetails) {
        // If seen lacks any bit of the required mask, throwMissingFieldException reports it
        // against the serializer's descriptor before any field is assigned.
        if ((seen & 8388606) != 8388606) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8388606, ReviewDraft$$serializer.INSTANCE.getDescriptor());
        }
        // Bit 0 is the version element: when it is unread, version becomes 1, so a seen value
        // without bit 0 yields version 1 even if the version argument is 0. Every other field is
        // stored exactly as passed.
        this.version = (seen & 1) == 0 ? 1 : version;
        this.songId = songId;
        this.baseline = baseline;
        this.fileRevision = fileRevision;
        this.text = text;
        this.cover = cover;
        this.lyrics = lyrics;
        this.textIndex = textIndex;
        this.coverIndex = coverIndex;
        this.lyricsIndex = lyricsIndex;
        this.checked = checked;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.fields = fields;
        this.query = query;
        this.sources = sources;
        this.input = input;
        this.inputSources = inputSources;
        this.failures = failures;
        this.statuses = statuses;
        this.defaults = defaults;
        this.failureDetails = failureDetails;
    }

    /**
     * Copy with title, artist and album replaced; bit 0/1/2 of mask set keeps the current title/artist/album
     * (the other arguments are then ignored). Example: mask 6 replaces only the title.
     */
    public static ReviewDraft copy(ReviewDraft draft, String title, String artist, String album, int mask) {
        // Everything except the three text fields passes through unchanged, including the shared
        // collection references. Mask 0 replaces all three with the arguments, mask 7 ignores them
        // and yields a draft equal to the original, and mask 1 keeps the title while replacing
        // artist and album.
        return new ReviewDraft(draft.version, draft.songId, draft.baseline, draft.fileRevision, draft.text, draft.cover, draft.lyrics,
                draft.textIndex, draft.coverIndex, draft.lyricsIndex, draft.checked,
                (mask & 1) != 0 ? draft.title : title, (mask & 2) != 0 ? draft.artist : artist, (mask & 4) != 0 ? draft.album : album,
                draft.fields, draft.query, draft.sources, draft.input, draft.inputSources, draft.failures, draft.statuses, draft.defaults,
                draft.failureDetails);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewDraft)) {
            return false;
        }
        ReviewDraft that = (ReviewDraft) other;
        // Compares field by field in declaration order: ints with ==, everything else with
        // Objects.equals. Nulls match nulls, and the lists, set and map compare by content through
        // their own equals. The cheap version test comes first and short-circuits.
        return this.version == that.version
                && Objects.equals(this.songId, that.songId)
                && Objects.equals(this.baseline, that.baseline)
                && Objects.equals(this.fileRevision, that.fileRevision)
                && Objects.equals(this.text, that.text)
                && Objects.equals(this.cover, that.cover)
                && Objects.equals(this.lyrics, that.lyrics)
                && this.textIndex == that.textIndex
                && Objects.equals(this.coverIndex, that.coverIndex)
                && Objects.equals(this.lyricsIndex, that.lyricsIndex)
                && Objects.equals(this.checked, that.checked)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.artist, that.artist)
                && Objects.equals(this.album, that.album)
                && Objects.equals(this.fields, that.fields)
                && Objects.equals(this.query, that.query)
                && Objects.equals(this.sources, that.sources)
                && Objects.equals(this.input, that.input)
                && Objects.equals(this.inputSources, that.inputSources)
                && Objects.equals(this.failures, that.failures)
                && Objects.equals(this.statuses, that.statuses)
                && Objects.equals(this.defaults, that.defaults)
                && Objects.equals(this.failureDetails, that.failureDetails);
    }

    @Override
    public final int hashCode() {
        // Starts at 0 and folds in each field with the factor 31, in the same order as equals, so
        // equal drafts hash alike. A null field contributes 0, the same as Integer 0, so drafts
        // that differ only in coverIndex null versus 0 collide while staying unequal.
        int result = 0;
        result = result * 31 + Integer.hashCode(this.version);
        result = result * 31 + Objects.hashCode(this.songId);
        result = result * 31 + Objects.hashCode(this.baseline);
        result = result * 31 + Objects.hashCode(this.fileRevision);
        result = result * 31 + Objects.hashCode(this.text);
        result = result * 31 + Objects.hashCode(this.cover);
        result = result * 31 + Objects.hashCode(this.lyrics);
        result = result * 31 + Integer.hashCode(this.textIndex);
        result = result * 31 + Objects.hashCode(this.coverIndex);
        result = result * 31 + Objects.hashCode(this.lyricsIndex);
        result = result * 31 + Objects.hashCode(this.checked);
        result = result * 31 + Objects.hashCode(this.title);
        result = result * 31 + Objects.hashCode(this.artist);
        result = result * 31 + Objects.hashCode(this.album);
        result = result * 31 + Objects.hashCode(this.fields);
        result = result * 31 + Objects.hashCode(this.query);
        result = result * 31 + Objects.hashCode(this.sources);
        result = result * 31 + Objects.hashCode(this.input);
        result = result * 31 + Objects.hashCode(this.inputSources);
        result = result * 31 + Objects.hashCode(this.failures);
        result = result * 31 + Objects.hashCode(this.statuses);
        result = result * 31 + Objects.hashCode(this.defaults);
        result = result * 31 + Objects.hashCode(this.failureDetails);
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field by name; collections use their own toString, so large candidate lists
        // make this string long.
        return "ReviewDraft(version=" + this.version + ", songId=" + this.songId + ", baseline=" + this.baseline + ", fileRevision=" + this.fileRevision + ", text=" + this.text + ", cover=" + this.cover + ", lyrics=" + this.lyrics + ", textIndex=" + this.textIndex + ", coverIndex=" + this.coverIndex + ", lyricsIndex=" + this.lyricsIndex + ", checked=" + this.checked + ", title=" + this.title + ", artist=" + this.artist + ", album=" + this.album + ", fields=" + this.fields + ", query=" + this.query + ", sources=" + this.sources + ", input=" + this.input + ", inputSources=" + this.inputSources + ", failures=" + this.failures + ", statuses=" + this.statuses + ", defaults=" + this.defaults + ", failureDetails=" + this.failureDetails + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the ReviewDraft$$serializer singleton rather than a new instance, so every call
         * yields the same object.
         */
        public final KSerializer<ReviewDraft> serializer() {
            return ReviewDraft$$serializer.INSTANCE;
        }
    }
}
