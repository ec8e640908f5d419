/*
 * Holds one saved lyrics record as an immutable value with kotlinx.serialization support: the
 * lyric text and its format, optional translation and romanization texts with their sources, check
 * and retry times, a revision number, a list of saved translation annotations and an identity
 * flag. Deserialization goes through the constructor taking a seen bitmask, which fills in
 * defaults for absent fields, while the full constructor, the mask-defaulting constructor and copy
 * build entries directly. Each optional field's bit is 1 shifted by its position in declaration
 * order, so the same bit values appear in all three masked paths. Equality, hashing and the text
 * form cover all twenty fields.
 */
package unnamed;

import com.alvetra.player.core.lyrics.ProgressiveLyricsLoader$Entry$$serializer;
import com.alvetra.player.core.lyrics.ProgressiveLyricsLoader$SavedTranslation$$serializer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class LyricsEntry {
   public static final LyricsEntryCompanion Companion = new LyricsEntryCompanion();

   /** The generated serializer (the companion's), as Kotlin callers name it on the class. */
   public static KSerializer<LyricsEntry> serializer() {
      return ProgressiveLyricsLoader$Entry$$serializer.INSTANCE;
   }
   public final String key;
   public final String text;
   public final String source;
   public final String format;
   public final String translation;
   public final String romanization;
   public final String lxlyric;
   public final long savedAt;
   public final long checkedAt;
   /**
    * copy always sets this to 5, whatever the source entry held; deserialization and the mask
    * constructor default it to 0.
    */
   public final int revision;
   public final String translationSource;
   /**
    * Raw list of saved translation entries, serialized through slot 11 of $childSerializers.
    */
   public final List annotations;
   public final boolean identityVerified;
   public final String romanizationBaseText;
   public final String romanizationFallbackText;
   public final String romanizationSource;
   public final long romanizationCheckedAt;
   public final long romanizationRetryAt;
   public final String originalFingerprint;
   public final long translationRetryAt;
   /**
    * One slot per field in declaration order; only slot 11, annotations, needs its own serializer,
    * an ArrayListSerializer over saved translation entries, built lazily on first use. PUBLICATION
    * mode lets concurrent threads each run the initializer, and the first value published is the
    * one kept.
    */
   public static final Lazy[] $childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy((LazyThreadSafetyMode)LazyThreadSafetyMode.PUBLICATION, (Function0)(() -> new ArrayListSerializer(ProgressiveLyricsLoader$SavedTranslation$$serializer.INSTANCE))), null, null, null, null, null, null, null, null};

   // Used by deserialization; bits in seen mark the fields that were present.
   public LyricsEntry(int seen, String key, String text, String source, String format, String translation, String romanization, String lxlyric, long savedAt, long checkedAt, int revision, String translationSource, List annotations, boolean identityVerified, String romanizationBaseText, String romanizationFallbackText, String romanizationSource, long romanizationCheckedAt, long romanizationRetryAt, String originalFingerprint, long translationRetryAt) {
      // key, text, source and savedAt are required
      if (0x87 != (seen & 0x87)) {
         // 0x87 is 1 + 2 + 4 + 128, the bits of fields 0, 1, 2 and 7. For example seen = 0x0F
         // masks to 0x07, which is not 0x87, so the missing field exception is raised with the
         // descriptor so it can name savedAt.
         PluginExceptionsKt.throwMissingFieldException(seen, 0x87, ProgressiveLyricsLoader$Entry$$serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.key = key;
      this.text = text;
      this.source = source;
      // Each optional field keeps the decoded value only when its bit is set; otherwise it takes a
      // default, here "lrc" and below null, 0, false or an empty list.
      this.format = (seen & 8) == 0 ? "lrc" : format;
      this.translation = (seen & 16) == 0 ? null : translation;
      this.romanization = (seen & 32) == 0 ? null : romanization;
      this.lxlyric = (seen & 64) == 0 ? null : lxlyric;
      this.savedAt = savedAt;
      // checkedAt is field 8, so its bit is 1 << 8 = 256; the later fields continue the same
      // scheme up to translationRetryAt at 1 << 19 = 524288.
      this.checkedAt = (seen & 256) == 0 ? 0L : checkedAt;
      this.revision = (seen & 512) == 0 ? 0 : revision;
      this.translationSource = (seen & 1024) == 0 ? null : translationSource;
      // An absent annotations field becomes an empty list rather than null, so hashCode and equals
      // can call into it directly.
      this.annotations = (seen & 2048) == 0 ? CollectionsKt.emptyList() : annotations;
      this.identityVerified = (seen & 4096) == 0 ? false : identityVerified;
      this.romanizationBaseText = (seen & 8192) == 0 ? null : romanizationBaseText;
      this.romanizationFallbackText = (seen & 16384) == 0 ? null : romanizationFallbackText;
      this.romanizationSource = (seen & 32768) == 0 ? null : romanizationSource;
      this.romanizationCheckedAt = (seen & 65536) == 0 ? 0L : romanizationCheckedAt;
      this.romanizationRetryAt = (seen & 131072) == 0 ? 0L : romanizationRetryAt;
      this.originalFingerprint = (seen & 262144) == 0 ? null : originalFingerprint;
      this.translationRetryAt = (seen & 524288) == 0 ? 0L : translationRetryAt;
   }

   /**
    * Stores every field as given; only key, text and format are checked for null, so source and
    * the other reference fields may be null.
    */
   public LyricsEntry(String key, String text, String source, String format, String translation, String romanization, String lxlyric, long savedAt, long checkedAt, int revision, String translationSource, List annotations, boolean identityVerified, String romanizationBaseText, String romanizationFallbackText, String romanizationSource, long romanizationCheckedAt, long romanizationRetryAt, String originalFingerprint, long translationRetryAt) {
      super();
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(format, "format");
      this.key = key;
      this.text = text;
      this.source = source;
      this.format = format;
      this.translation = translation;
      this.romanization = romanization;
      this.lxlyric = lxlyric;
      this.savedAt = savedAt;
      this.checkedAt = checkedAt;
      this.revision = revision;
      this.translationSource = translationSource;
      this.annotations = annotations;
      this.identityVerified = identityVerified;
      this.romanizationBaseText = romanizationBaseText;
      this.romanizationFallbackText = romanizationFallbackText;
      this.romanizationSource = romanizationSource;
      this.romanizationCheckedAt = romanizationCheckedAt;
      this.romanizationRetryAt = romanizationRetryAt;
      this.originalFingerprint = originalFingerprint;
      this.translationRetryAt = translationRetryAt;
   }

   // Bits set in mask take the default value for that field.
   public LyricsEntry(String key, String text, String source, String format, String translation, String romanization, String lxlyric, long savedAt, boolean identityVerified, String romanizationBaseText, String romanizationFallbackText, int mask) {
      // Only bits 8, 16, 32, 64, 4096, 8192 and 16384 are read; checkedAt, revision,
      // translationSource, annotations, romanizationSource, the romanization times,
      // originalFingerprint and translationRetryAt always take their defaults of 0, null or an
      // empty list. For example mask = 24 (8 + 16) yields format "lrc" and a null translation
      // whatever was passed for them.
      this(key, text, source, (mask & 8) != 0 ? "lrc" : format, (mask & 16) != 0 ? null : translation, (mask & 32) != 0 ? null : romanization, (mask & 64) != 0 ? null : lxlyric, savedAt, 0L, 0, (String)null, CollectionsKt.emptyList(), (mask & 4096) != 0 ? false : identityVerified, (mask & 8192) != 0 ? null : romanizationBaseText, (mask & 16384) != 0 ? null : romanizationFallbackText, (String)null, 0L, 0L, (String)null, 0L);
   }

   // Copies the entry with revision 5; bits set in mask keep the entry's own value for that field.
   public static LyricsEntry copy(LyricsEntry entry, long checkedAt, String translationSource, ArrayList annotations, String romanizationSource, long romanizationCheckedAt, long romanizationRetryAt, String originalFingerprint, long translationRetryAt, int mask) {
      // Each field the caller may change is chosen first: mask = 256 ignores the checkedAt
      // argument and reuses entry.checkedAt. Key, text, source, format, the translation and
      // romanization texts, lxlyric, savedAt, identityVerified and the romanization base and
      // fallback texts always come from the entry.
      long newCheckedAt = (mask & 256) != 0 ? entry.checkedAt : checkedAt;
      String newTranslationSource = (mask & 1024) != 0 ? entry.translationSource : translationSource;
      List newAnnotations = (mask & 2048) != 0 ? entry.annotations : annotations;
      String newRomanizationSource = (mask & 32768) != 0 ? entry.romanizationSource : romanizationSource;
      long newRomanizationCheckedAt = (mask & 65536) != 0 ? entry.romanizationCheckedAt : romanizationCheckedAt;
      long newRomanizationRetryAt = (mask & 131072) != 0 ? entry.romanizationRetryAt : romanizationRetryAt;
      String newOriginalFingerprint = (mask & 262144) != 0 ? entry.originalFingerprint : originalFingerprint;
      long newTranslationRetryAt = (mask & 524288) != 0 ? entry.translationRetryAt : translationRetryAt;
      // copy requires the entry's key, text, source and format and the chosen annotations list to
      // be non-null; a null one throws before any entry is built.
      Intrinsics.checkNotNullParameter(entry.key, "key");
      Intrinsics.checkNotNullParameter(entry.text, "text");
      Intrinsics.checkNotNullParameter(entry.source, "source");
      Intrinsics.checkNotNullParameter(entry.format, "format");
      Intrinsics.checkNotNullParameter(newAnnotations, "annotations");
      // The revision argument is the literal 5, not entry.revision.
      return new LyricsEntry(entry.key, entry.text, entry.source, entry.format, entry.translation, entry.romanization, entry.lxlyric, entry.savedAt, newCheckedAt, 5, newTranslationSource, newAnnotations, entry.identityVerified, entry.romanizationBaseText, entry.romanizationFallbackText, newRomanizationSource, newRomanizationCheckedAt, newRomanizationRetryAt, newOriginalFingerprint, newTranslationRetryAt);
   }

   @Override
   public final String toString() {
      // Prints every field in declaration order under the name Entry rather than the class name.
      return "Entry(key=" + this.key + ", text=" + this.text + ", source=" + this.source + ", format=" + this.format + ", translation=" + this.translation + ", romanization=" + this.romanization + ", lxlyric=" + this.lxlyric + ", savedAt=" + this.savedAt + ", checkedAt=" + this.checkedAt + ", revision=" + this.revision + ", translationSource=" + this.translationSource + ", annotations=" + this.annotations + ", identityVerified=" + this.identityVerified + ", romanizationBaseText=" + this.romanizationBaseText + ", romanizationFallbackText=" + this.romanizationFallbackText + ", romanizationSource=" + this.romanizationSource + ", romanizationCheckedAt=" + this.romanizationCheckedAt + ", romanizationRetryAt=" + this.romanizationRetryAt + ", originalFingerprint=" + this.originalFingerprint + ", translationRetryAt=" + this.translationRetryAt + ")";
   }

   @Override
   public final int hashCode() {
      // Folds all twenty fields in declaration order with the multiplier 31, counting a null
      // reference field as 0; key, text, format and annotations are called without a null check,
      // so those four must be non-null.
      int result = this.key.hashCode();
      result = result * 31 + this.text.hashCode();
      result = result * 31 + (this.source == null ? 0 : this.source.hashCode());
      result = result * 31 + this.format.hashCode();
      result = result * 31 + (this.translation == null ? 0 : this.translation.hashCode());
      result = result * 31 + (this.romanization == null ? 0 : this.romanization.hashCode());
      result = result * 31 + (this.lxlyric == null ? 0 : this.lxlyric.hashCode());
      result = result * 31 + Long.hashCode(this.savedAt);
      result = result * 31 + Long.hashCode(this.checkedAt);
      result = result * 31 + Integer.hashCode(this.revision);
      result = result * 31 + (this.translationSource == null ? 0 : this.translationSource.hashCode());
      result = result * 31 + this.annotations.hashCode();
      result = result * 31 + Boolean.hashCode(this.identityVerified);
      result = result * 31 + (this.romanizationBaseText == null ? 0 : this.romanizationBaseText.hashCode());
      result = result * 31 + (this.romanizationFallbackText == null ? 0 : this.romanizationFallbackText.hashCode());
      result = result * 31 + (this.romanizationSource == null ? 0 : this.romanizationSource.hashCode());
      result = result * 31 + Long.hashCode(this.romanizationCheckedAt);
      result = result * 31 + Long.hashCode(this.romanizationRetryAt);
      result = result * 31 + (this.originalFingerprint == null ? 0 : this.originalFingerprint.hashCode());
      result = result * 31 + Long.hashCode(this.translationRetryAt);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares fields in declaration order and stops at the first difference;
      // Intrinsics.areEqual treats two nulls as equal, and annotations compare element by element
      // through List.equals.
      if (this == other) {
         return true;
      } else if (!(other instanceof LyricsEntry)) {
         return false;
      } else {
         LyricsEntry otherEntry = (LyricsEntry)other;
         if (!Intrinsics.areEqual(this.key, otherEntry.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, otherEntry.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.source, otherEntry.source)) {
            return false;
         } else if (!Intrinsics.areEqual(this.format, otherEntry.format)) {
            return false;
         } else if (!Intrinsics.areEqual(this.translation, otherEntry.translation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.romanization, otherEntry.romanization)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lxlyric, otherEntry.lxlyric)) {
            return false;
         } else if (this.savedAt != otherEntry.savedAt) {
            return false;
         } else if (this.checkedAt != otherEntry.checkedAt) {
            return false;
         } else if (this.revision != otherEntry.revision) {
            return false;
         } else if (!Intrinsics.areEqual(this.translationSource, otherEntry.translationSource)) {
            return false;
         } else if (!Intrinsics.areEqual(this.annotations, otherEntry.annotations)) {
            return false;
         } else if (this.identityVerified != otherEntry.identityVerified) {
            return false;
         } else if (!Intrinsics.areEqual(this.romanizationBaseText, otherEntry.romanizationBaseText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.romanizationFallbackText, otherEntry.romanizationFallbackText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.romanizationSource, otherEntry.romanizationSource)) {
            return false;
         } else if (this.romanizationCheckedAt != otherEntry.romanizationCheckedAt) {
            return false;
         } else if (this.romanizationRetryAt != otherEntry.romanizationRetryAt) {
            return false;
         } else if (!Intrinsics.areEqual(this.originalFingerprint, otherEntry.originalFingerprint)) {
            return false;
         } else {
            return this.translationRetryAt == otherEntry.translationRetryAt;
         }
      }
   }
}
