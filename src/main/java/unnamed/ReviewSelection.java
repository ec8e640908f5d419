package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

/**
 * The review's candidates for one song and what the user chose: the song, the text, cover and
 * lyrics results, the chosen index of each, the fields to write, manual cover and lyrics values, a
 * message, the search terms and options it was found with, the preferred source id, per-field
 * choices and the busy flag.
 * The callers' default constructor carries bits 0 to 17; bit 13 (passed null) and bit 17 have no
 * field here because no caller gives or reads them.
 */
public final class ReviewSelection implements ReviewState {
   public final SongScanItem song;
   public final LoadResult metadata;
   public final LoadResult cover;
   public final LoadResult lyrics;
   public final int selectedIndex;
   public final Integer coverIndex;
   public final Integer lyricsIndex;
   public final Set selectedFields;
   public final String coverOverride;
   public final String lyricsOverride;
   public final String message;
   public final SearchInput input;
   public final String sourceId;
   public final Map fieldChoices;
   public final SearchOptions options;
   public final boolean busy;

   public ReviewSelection(SongScanItem song, LoadResult metadata, LoadResult cover, LoadResult lyrics, int selectedIndex, Integer coverIndex, Integer lyricsIndex, Set selectedFields, String coverOverride, String lyricsOverride, String message, SearchInput input, String sourceId, Map fieldChoices, SearchOptions options, boolean busy) {
      this.song = song;
      this.metadata = metadata;
      this.cover = cover;
      this.lyrics = lyrics;
      this.selectedIndex = selectedIndex;
      this.coverIndex = coverIndex;
      this.lyricsIndex = lyricsIndex;
      this.selectedFields = selectedFields;
      this.coverOverride = coverOverride;
      this.lyricsOverride = lyricsOverride;
      this.message = message;
      this.input = input;
      this.sourceId = sourceId;
      this.fieldChoices = fieldChoices;
      this.options = options;
      this.busy = busy;
   }

   // each set bit in defaults replaces the matching argument with its default (null, an empty map
   // for the field choices, false for busy)
   public ReviewSelection(SongScanItem song, LoadResult metadata, LoadResult cover, LoadResult lyrics, int selectedIndex, Integer coverIndex, Integer lyricsIndex, Set selectedFields, String coverOverride, String lyricsOverride, String message, SearchInput input, String sourceId, Object unused13, SearchOptions options, boolean busy, int defaults) {
      this(song, metadata, cover, lyrics, selectedIndex, coverIndex, lyricsIndex, selectedFields,
         (defaults & 256) != 0 ? null : coverOverride,
         (defaults & 512) != 0 ? null : lyricsOverride,
         (defaults & 1024) != 0 ? null : message,
         input, sourceId, MapsKt.emptyMap(), options,
         (defaults & 65536) != 0 ? false : busy);
   }

   // each set bit in defaults keeps the current value of the matching field; the song, the field
   // choices and the options are always kept
   public static ReviewSelection copy(ReviewSelection state, LoadResult metadata, LoadResult cover, LoadResult lyrics, int selectedIndex, Integer coverIndex, Integer lyricsIndex, Set selectedFields, String coverOverride, String lyricsOverride, String message, SearchInput input, boolean busy, int defaults) {
      return new ReviewSelection(
         state.song,
         (defaults & 2) != 0 ? state.metadata : metadata,
         (defaults & 4) != 0 ? state.cover : cover,
         (defaults & 8) != 0 ? state.lyrics : lyrics,
         (defaults & 16) != 0 ? state.selectedIndex : selectedIndex,
         (defaults & 32) != 0 ? state.coverIndex : coverIndex,
         (defaults & 64) != 0 ? state.lyricsIndex : lyricsIndex,
         (defaults & 128) != 0 ? state.selectedFields : selectedFields,
         (defaults & 256) != 0 ? state.coverOverride : coverOverride,
         (defaults & 512) != 0 ? state.lyricsOverride : lyricsOverride,
         (defaults & 1024) != 0 ? state.message : message,
         (defaults & 2048) != 0 ? state.input : input,
         state.sourceId,
         state.fieldChoices,
         state.options,
         (defaults & 65536) != 0 ? state.busy : busy);
   }

   private Object[] values() {
      return new Object[] {song, metadata, cover, lyrics, selectedIndex, coverIndex, lyricsIndex, selectedFields, coverOverride, lyricsOverride, message, input, sourceId, fieldChoices, options, busy};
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
