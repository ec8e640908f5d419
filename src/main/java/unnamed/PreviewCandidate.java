/*
 * Holds one song's tag preview in final fields: its current title, artist, album, lyrics and
 * cover, next to matched values, user edits and selection state. The static copy method builds a
 * new instance and uses a bit mask to choose, field by field, between the original's value and a
 * supplied one, while the identity and current values always come from the original.
 * getChangedFields compares each effective new value with the current one and reports which of
 * title, artist, album, cover and lyrics would change, and result wraps that set. equals, hashCode
 * and toString cover every field except id, which always holds the same value as songId.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;
import java.util.LinkedHashSet;
import kotlin.text.StringsKt;

public final class PreviewCandidate {
   public final String songId;
   /** songId under the name ComposeBlockLambda case 14 reads (a session entry's id). */
   public final String id;
   public final String songTitle;
   public final String currentTitle;
   public final String currentArtist;
   public final String currentAlbum;
   public final String currentLyrics;
   public final String matchedTitle;
   public final String matchedArtist;
   public final String matchedAlbum;
   public final String confidence;
   public final String coverUrl;
   public final boolean checked;
   /**
    * hashCode calls this set's hashCode with no null check, so it must be non-null for an instance
    * to be hashed; copy enforces that, the constructor does not.
    */
   public final Set checkedFields;
   public final String editTitle;
   public final String editArtist;
   public final String editAlbum;
   public final String editLyrics;
   public final String currentCoverUri;
   /**
    * Required non-null here, and copy always passes the original's reference on, so an instance
    * and all its copies share one set object.
    */
   public final Set failedRequests;

   public PreviewCandidate(String songId, String songTitle, String currentTitle, String currentArtist, String currentAlbum, String currentLyrics, String matchedTitle, String matchedArtist, String matchedAlbum, String confidence, String coverUrl, boolean checked, Set checkedFields, String editTitle, String editArtist, String editAlbum, String editLyrics, String currentCoverUri, Set failedRequests) {
      // Only these four arguments are checked; the other String fields may be null, and equals and
      // hashCode below treat null as an ordinary value.
      Objects.requireNonNull(songId);
      Objects.requireNonNull(songTitle);
      Objects.requireNonNull(currentTitle);
      Objects.requireNonNull(failedRequests);
      this.songId = songId;
      // id is never set apart from songId, so the two are always equal and equals compares only
      // songId.
      this.id = songId;
      this.songTitle = songTitle;
      this.currentTitle = currentTitle;
      this.currentArtist = currentArtist;
      this.currentAlbum = currentAlbum;
      this.currentLyrics = currentLyrics;
      this.matchedTitle = matchedTitle;
      this.matchedArtist = matchedArtist;
      this.matchedAlbum = matchedAlbum;
      this.confidence = confidence;
      this.coverUrl = coverUrl;
      this.checked = checked;
      this.checkedFields = checkedFields;
      this.editTitle = editTitle;
      this.editArtist = editArtist;
      this.editAlbum = editAlbum;
      this.editLyrics = editLyrics;
      this.currentCoverUri = currentCoverUri;
      this.failedRequests = failedRequests;
   }

    // A set bit in mask keeps the original's value for that field.
    public static PreviewCandidate copy(PreviewCandidate original, String newMatchedTitle, String newMatchedArtist, String newMatchedAlbum, String newConfidence, String newCoverUrl, boolean newChecked, Set newCheckedFields, String newEditTitle, String newEditArtist, String newEditAlbum, String newEditLyrics, int mask) {
        String songId = original.songId;
        String songTitle = original.songTitle;
        String currentTitle = original.currentTitle;
        String currentArtist = original.currentArtist;
        String currentAlbum = original.currentAlbum;
        String currentLyrics = original.currentLyrics;
        // For example, mask 0xC0 (0x40 | 0x80) keeps the original matchedTitle and matchedArtist
        // and takes every other selectable field from the arguments. Bit 0x200 and the bits below
        // 0x40 select nothing in this method.
        String matchedTitle = (mask & 0x40) != 0 ? original.matchedTitle : newMatchedTitle;
        String matchedArtist = (mask & 0x80) != 0 ? original.matchedArtist : newMatchedArtist;
        String matchedAlbum = (mask & 0x100) != 0 ? original.matchedAlbum : newMatchedAlbum;
        String confidence = (mask & 0x400) != 0 ? original.confidence : newConfidence;
        String coverUrl = (mask & 0x800) != 0 ? original.coverUrl : newCoverUrl;
        boolean checked = (mask & 0x1000) != 0 ? original.checked : newChecked;
        Set checkedFields = (mask & 0x2000) != 0 ? original.checkedFields : newCheckedFields;
        String editTitle = (mask & 0x4000) != 0 ? original.editTitle : newEditTitle;
        String editArtist = (mask & 0x8000) != 0 ? original.editArtist : newEditArtist;
        String editAlbum = (mask & 0x10000) != 0 ? original.editAlbum : newEditAlbum;
        String editLyrics = (mask & 0x20000) != 0 ? original.editLyrics : newEditLyrics;
        String currentCoverUri = original.currentCoverUri;
        Set failedRequests = original.failedRequests;
        // Checked after masking, so a null newCheckedFields is rejected only when bit 0x2000 is
        // clear.
        Objects.requireNonNull(checkedFields);
        return new PreviewCandidate(songId, songTitle, currentTitle, currentArtist, currentAlbum, currentLyrics, matchedTitle, matchedArtist, matchedAlbum, confidence, coverUrl, checked, checkedFields, editTitle, editArtist, editAlbum, editLyrics, currentCoverUri, failedRequests);
    }

   /** The changes this candidate would make: its changed field names as entries. */
   public final FieldChanges result() {
      return new FieldChanges(getChangedFields());
   }

   /**
    * Builds a fresh set on each call, in the fixed order title, artist, album, cover, lyrics.
    * checked and checkedFields play no part, so the set lists every field that differs, whether or
    * not it is selected.
    */
   public final LinkedHashSet getChangedFields() {
      LinkedHashSet changed = new LinkedHashSet();
      String matchedTitle = this.matchedTitle;
      String editTitle = this.editTitle;
      // A non-null edit always wins over the match, even if it is blank. For example, with
      // editTitle "  " and matchedTitle "New", the effective value is blank and "title" is not
      // added. With editTitle null, matchedTitle "Song" and currentTitle "Song", the values are
      // equal and "title" is not added either.
      String titleToCheck = editTitle != null ? editTitle : matchedTitle;
      if (titleToCheck != null && !StringsKt.isBlank(titleToCheck) && !kotlin.jvm.internal.Intrinsics.areEqual(editTitle != null ? editTitle : matchedTitle, this.currentTitle)) {
         changed.add("title");
      }

      String matchedArtist = this.matchedArtist;
      String editArtist = this.editArtist;
      String artistToCheck = editArtist != null ? editArtist : matchedArtist;
      if (artistToCheck != null && !StringsKt.isBlank(artistToCheck) && !kotlin.jvm.internal.Intrinsics.areEqual(editArtist != null ? editArtist : matchedArtist, this.currentArtist)) {
         changed.add("artist");
      }

      String matchedAlbum = this.matchedAlbum;
      String editAlbum = this.editAlbum;
      String albumToCheck = editAlbum != null ? editAlbum : matchedAlbum;
      if (albumToCheck != null && !StringsKt.isBlank(albumToCheck) && !kotlin.jvm.internal.Intrinsics.areEqual(editAlbum != null ? editAlbum : matchedAlbum, this.currentAlbum)) {
         changed.add("album");
      }

      String coverUrl = this.coverUrl;
      // Cover has no edit value: the matched coverUrl is compared directly with currentCoverUri,
      // and a null currentCoverUri counts as a change whenever coverUrl is non-blank.
      if (coverUrl != null && !StringsKt.isBlank(coverUrl) && !coverUrl.equals(this.currentCoverUri)) {
         changed.add("cover");
      }

      // match is fixed at null, so "lyrics" is added only when editLyrics is non-null, non-blank
      // and differs from currentLyrics.
      String match = null;
      String edit = this.editLyrics;
      String lyricsToCheck = edit != null ? edit : match;
      if (lyricsToCheck != null && !StringsKt.isBlank(lyricsToCheck) && !kotlin.jvm.internal.Intrinsics.areEqual(edit != null ? edit : match, this.currentLyrics)) {
         changed.add("lyrics");
      }

      return changed;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PreviewCandidate)) {
         return false;
      } else {
          PreviewCandidate that = (PreviewCandidate)other;
         // areEqual treats two nulls as equal and otherwise calls equals. Fields are compared in
         // declaration order, and the first difference returns false.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.songId, that.songId)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.songTitle, that.songTitle)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentTitle, that.currentTitle)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentArtist, that.currentArtist)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentAlbum, that.currentAlbum)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentLyrics, that.currentLyrics)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.matchedTitle, that.matchedTitle)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.matchedArtist, that.matchedArtist)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.matchedAlbum, that.matchedAlbum)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.confidence, that.confidence)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.coverUrl, that.coverUrl)) {
            return false;
         } else if (this.checked != that.checked) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.checkedFields, that.checkedFields)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.editTitle, that.editTitle)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.editArtist, that.editArtist)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.editAlbum, that.editAlbum)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.editLyrics, that.editLyrics)) {
            return false;
         } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.currentCoverUri, that.currentCoverUri)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.failedRequests, that.failedRequests);
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from songId's hash times 31 and folds in songTitle and currentTitle through
      // HashCombiner before the per-field steps below.
      int result = HashCombiner.combine(HashCombiner.combine(this.songId.hashCode() * 31, 31, this.songTitle), 31, this.currentTitle);
      // Each step adds the field's hash (0 for null) and then multiplies by 31, so the same values
      // in a different field order give a different result.
      result = (result + (this.currentArtist != null ? this.currentArtist.hashCode() : 0)) * 31;
      result = (result + (this.currentAlbum != null ? this.currentAlbum.hashCode() : 0)) * 31;
      result = (result + (this.currentLyrics != null ? this.currentLyrics.hashCode() : 0)) * 31;
      result = (result + (this.matchedTitle != null ? this.matchedTitle.hashCode() : 0)) * 31;
      result = (result + (this.matchedArtist != null ? this.matchedArtist.hashCode() : 0)) * 31;
      // 961 is 31 × 31, so a zero term sits between matchedAlbum and confidence; it matches the
      // constant matchedLyrics=null that toString prints.
      result = (result + (this.matchedAlbum != null ? this.matchedAlbum.hashCode() : 0)) * 961;
      result = (result + (this.confidence != null ? this.confidence.hashCode() : 0)) * 31;
      result = HashCombiner.combineBoolean((result + (this.coverUrl != null ? this.coverUrl.hashCode() : 0)) * 31, 31, this.checked);
      // No null guard here, unlike the String fields; a null checkedFields throws
      // NullPointerException.
      result = (this.checkedFields.hashCode() + result) * 31;
      result = (result + (this.editTitle != null ? this.editTitle.hashCode() : 0)) * 31;
      result = (result + (this.editArtist != null ? this.editArtist.hashCode() : 0)) * 31;
      result = (result + (this.editAlbum != null ? this.editAlbum.hashCode() : 0)) * 31;
      result = (result + (this.editLyrics != null ? this.editLyrics.hashCode() : 0)) * 31;
      result = (result + (this.currentCoverUri != null ? this.currentCoverUri.hashCode() : 0)) * 31;
      // The last term is added without a further multiply, so failedRequests contributes its hash
      // unscaled.
      return this.failedRequests.hashCode() + result;
   }

   @Override
   public String toString() {
      // matchedLyrics=null is fixed text, since there is no such field; id is left out because it
      // always equals songId.
      return "PreviewCandidate(songId=" + this.songId + ", songTitle=" + this.songTitle + ", currentTitle=" + this.currentTitle + ", currentArtist=" + this.currentArtist + ", currentAlbum=" + this.currentAlbum + ", currentLyrics=" + this.currentLyrics + ", matchedTitle=" + this.matchedTitle + ", matchedArtist=" + this.matchedArtist + ", matchedAlbum=" + this.matchedAlbum + ", matchedLyrics=null, confidence=" + this.confidence + ", coverUrl=" + this.coverUrl + ", checked=" + this.checked + ", checkedFields=" + this.checkedFields + ", editTitle=" + this.editTitle + ", editArtist=" + this.editArtist + ", editAlbum=" + this.editAlbum + ", editLyrics=" + this.editLyrics + ", currentCoverUri=" + this.currentCoverUri + ", failedRequests=" + this.failedRequests + ")";
   }


}
