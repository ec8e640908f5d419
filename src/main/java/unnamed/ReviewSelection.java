package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * The review's candidates for one song and what the user chose: the song, the text, cover and
 * lyrics results, the chosen index of each, the fields to write, the title, artist and album typed
 * by hand (ReviewDraft's title/artist/album), the search terms and options it was found with, the
 * preferred source id, per-field candidate choices (ReviewField -> index into metadata.songs) and the busy flag.
 * Mask bits (constructor defaults and copy): 0-12 song .. sourceId in field order, 13 fieldChoices,
 * 14 busy (the apply's copy clears only bit 14 to set it), 15 options; 16 and 17 are always set and
 * have no field here because no caller gives or reads them.
 */
public final class ReviewSelection implements ReviewState, SongMapperState {
   public final SongScanItem song;
   public final LoadResult metadata;
   public final LoadResult cover;
   public final LoadResult lyrics;
   public final int selectedIndex;
   public final Integer coverIndex;
   public final Integer lyricsIndex;
   public final Set selectedFields;
   public final String manualTitle;
   public final String manualArtist;
   public final String manualAlbum;
   public final SearchInput input;
   public final String sourceId;
   public final Map fieldChoices;
   public final SearchOptions options;
   public final boolean busy;
   /** The same values under the names the first commit's save action reads. */
   public final SongScanItem track;
   public final boolean saving;
   public final Integer selectedLyricsIndex;
   public final LoadResult lyricsResults;
   public final Integer selectedCoverIndex;
   public final LoadResult coverResults;
   /** The song file's size:modified when it was first reviewed (null for no readable file). */
   public final String reviewedFingerprint;
   /** Whether the song file differs from the one reviewed (checked when this state was made). */
   public final boolean fileChanged;
   /** The same values under the names ComposeLambdaHost case 8 (the field-wise review) reads: the text results and the per-field choices. */
   public final LoadResult result;
   public final Map chosenSources;

   public ReviewSelection(SongScanItem song, LoadResult metadata, LoadResult cover, LoadResult lyrics, int selectedIndex, Integer coverIndex, Integer lyricsIndex, Set selectedFields, String manualTitle, String manualArtist, String manualAlbum, SearchInput input, String sourceId, Map fieldChoices, SearchOptions options, boolean busy) {
      this(song, metadata, cover, lyrics, selectedIndex, coverIndex, lyricsIndex, selectedFields, manualTitle, manualArtist, manualAlbum, input, sourceId, fieldChoices, options, busy, fingerprint(song), false);
   }

   private ReviewSelection(SongScanItem song, LoadResult metadata, LoadResult cover, LoadResult lyrics, int selectedIndex, Integer coverIndex, Integer lyricsIndex, Set selectedFields, String manualTitle, String manualArtist, String manualAlbum, SearchInput input, String sourceId, Map fieldChoices, SearchOptions options, boolean busy, String reviewedFingerprint, boolean fileChanged) {
      this.song = song;
      this.metadata = metadata;
      this.cover = cover;
      this.lyrics = lyrics;
      this.selectedIndex = selectedIndex;
      this.coverIndex = coverIndex;
      this.lyricsIndex = lyricsIndex;
      this.selectedFields = selectedFields;
      this.manualTitle = manualTitle;
      this.manualArtist = manualArtist;
      this.manualAlbum = manualAlbum;
      this.input = input;
      this.sourceId = sourceId;
      this.fieldChoices = fieldChoices;
      this.options = options;
      this.busy = busy;
      this.track = song;
      this.saving = busy;
      this.selectedLyricsIndex = lyricsIndex;
      this.lyricsResults = lyrics;
      this.selectedCoverIndex = coverIndex;
      this.coverResults = cover;
      this.reviewedFingerprint = reviewedFingerprint;
      this.fileChanged = fileChanged;
      this.result = metadata;
      this.chosenSources = fieldChoices;
   }

   /** size:modified of the song's file, as fileFingerprint gives it; null when it is no readable file. */
   static String fingerprint(SongScanItem song) {
      String path = song.path;
      if (path == null) {
         return null;
      }
      java.io.File file;
      try {
         file = path.startsWith("file:") ? new java.io.File(java.net.URI.create(path)) : new java.io.File(path);
      } catch (IllegalArgumentException e) {
         return null;
      }
      return file.isFile() ? file.length() + ":" + file.lastModified() : null;
   }

   // each set bit in defaults replaces the matching argument with its default (null, an empty map
   // for the field choices, false for busy)
   public ReviewSelection(SongScanItem song, LoadResult metadata, LoadResult cover, LoadResult lyrics, int selectedIndex, Integer coverIndex, Integer lyricsIndex, Set selectedFields, String manualTitle, String manualArtist, String manualAlbum, SearchInput input, String sourceId, Object unused13, SearchOptions options, boolean busy, int defaults) {
      this(song, metadata, cover, lyrics, selectedIndex, coverIndex, lyricsIndex, selectedFields,
         (defaults & 256) != 0 ? null : manualTitle,
         (defaults & 512) != 0 ? null : manualArtist,
         (defaults & 1024) != 0 ? null : manualAlbum,
         input, sourceId, MapsKt.emptyMap(), options,
         (defaults & 16384) != 0 ? false : busy);
   }

   // each set bit in defaults keeps the current value of the matching field; the song, the search
   // input, the source and the options are always kept (bit 13 is the field choices: StatefulLambda 27
   // replaces them, every other caller keeps them)
   public static ReviewSelection copy(ReviewSelection state, LoadResult metadata, LoadResult cover, LoadResult lyrics, int selectedIndex, Integer coverIndex, Integer lyricsIndex, Set selectedFields, String manualTitle, String manualArtist, String manualAlbum, Map fieldChoices, boolean busy, int defaults) {
      String now = fingerprint(state.song);
      return new ReviewSelection(
         state.song,
         (defaults & 2) != 0 ? state.metadata : metadata,
         (defaults & 4) != 0 ? state.cover : cover,
         (defaults & 8) != 0 ? state.lyrics : lyrics,
         (defaults & 16) != 0 ? state.selectedIndex : selectedIndex,
         (defaults & 32) != 0 ? state.coverIndex : coverIndex,
         (defaults & 64) != 0 ? state.lyricsIndex : lyricsIndex,
         (defaults & 128) != 0 ? state.selectedFields : selectedFields,
         (defaults & 256) != 0 ? state.manualTitle : manualTitle,
         (defaults & 512) != 0 ? state.manualArtist : manualArtist,
         (defaults & 1024) != 0 ? state.manualAlbum : manualAlbum,
         state.input,
         state.sourceId,
         (defaults & 8192) != 0 ? state.fieldChoices : fieldChoices,
         state.options,
         (defaults & 16384) != 0 ? state.busy : busy,
         state.reviewedFingerprint,
         !java.util.Objects.equals(state.reviewedFingerprint, now));
   }

   /** The value typed by hand for field, or null when the field follows a candidate. */
   public final String manualEdit(ReviewField field) {
      switch (field) {
         case TITLE:
            return manualTitle;
         case ARTIST:
            return manualArtist;
         default:
            return manualAlbum;
      }
   }

   /** The metadata candidate field takes its value from: its own choice, else the selected one. */
   public final MetadataCandidate selectedCandidate(ReviewField field) {
      Integer choice = (Integer) fieldChoices.get(field);
      return (MetadataCandidate) CollectionsKt.getOrNull(metadata.songs, choice != null ? choice : selectedIndex);
   }

   /** The value to write for field: the manual edit, else the chosen candidate's value (or null). */
   public final String effectiveValue(ReviewField field) {
      String manual = manualEdit(field);
      if (manual != null) {
         return manual;
      }
      MetadataCandidate candidate = selectedCandidate(field);
      return candidate != null ? field.value(candidate) : null;
   }

   /** manualEdit, selectedCandidate and the three manual values under the names ComposeLambdaHost case 8 calls. */
   public final String manualValue(ReviewField field) {
      return manualEdit(field);
   }

   public final MetadataCandidate candidateFor(ReviewField field) {
      return selectedCandidate(field);
   }

   public final String titleOverride() {
      return manualTitle;
   }

   public final String artistOverride() {
      return manualArtist;
   }

   public final String albumOverride() {
      return manualAlbum;
   }

   public final String effectiveTitle() {
      return effectiveValue(ReviewField.TITLE);
   }

   public final String effectiveArtist() {
      return effectiveValue(ReviewField.ARTIST);
   }

   public final String effectiveAlbum() {
      return effectiveValue(ReviewField.ALBUM);
   }

   public final String title() {
      return effectiveTitle();
   }

   public final String artist() {
      return effectiveArtist();
   }

   public final String album() {
      return effectiveAlbum();
   }

   private Object[] values() {
      return new Object[] {song, metadata, cover, lyrics, selectedIndex, coverIndex, lyricsIndex, selectedFields, manualTitle, manualArtist, manualAlbum, input, sourceId, fieldChoices, options, busy};
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || (other instanceof ReviewSelection && Arrays.equals(values(), ((ReviewSelection) other).values()));
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(values());
   }

   @Override
   public final String toString() {
      return "ReviewSelection(song=" + song.id + ", selectedIndex=" + selectedIndex + ", coverIndex=" + coverIndex + ", lyricsIndex=" + lyricsIndex + ", selectedFields=" + selectedFields + ", busy=" + busy + ")";
   }
}
