/*
 * Immutable pair of a song id and a playing flag, with a check whether a given id is the one
 * currently playing, plus value-based equality, hashing and text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SongMarqueeState {
   public final String songId;
   public final boolean isPlaying;

   public SongMarqueeState(String songId, boolean isPlaying) {
      this.songId = songId;
      this.isPlaying = isPlaying;
   }

   /**
    * True only while playing and for a non-null argument equal to songId, so a stored null id
    * never matches.
    */
   public final boolean matchesSongId(String songId) {
      return this.isPlaying && songId != null && Intrinsics.areEqual(this.songId, songId);
   }

   @Override
   public final String toString() {
      return "SongMarqueeState(songId=" + this.songId + ", isPlaying=" + this.isPlaying + ")";
   }

   @Override
   public final int hashCode() {
      // A null songId hashes as 0, matching equals treating two null ids as equal.
      int result = this.songId == null ? 0 : this.songId.hashCode();
      result = result * 31 + Boolean.hashCode(this.isPlaying);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SongMarqueeState)) {
         return false;
      } else {
         SongMarqueeState otherState = (SongMarqueeState)other;
         if (!Intrinsics.areEqual(this.songId, otherState.songId)) {
            return false;
         } else {
            return this.isPlaying == otherState.isPlaying;
         }
      }
   }
}
