/*
 * Immutable value type holding three long time values and an int index, with equality, hashing and
 * string form all derived from the four fields.
 */
package unnamed;

public final class LyricInterlude {
   public final long startTimeMs;
   public final long countdownEndTimeMs;
   public final long followingLyricTimeMs;
   public final int followingLyricIndex;

   public LyricInterlude(long startTimeMs, long countdownEndTimeMs, long followingLyricTimeMs, int followingLyricIndex) {
      this.startTimeMs = startTimeMs;
      this.countdownEndTimeMs = countdownEndTimeMs;
      this.followingLyricTimeMs = followingLyricTimeMs;
      this.followingLyricIndex = followingLyricIndex;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LyricInterlude)) {
         return false;
      } else {
         LyricInterlude interlude = (LyricInterlude) other;
         if (this.startTimeMs != interlude.startTimeMs) {
            return false;
         } else if (this.countdownEndTimeMs != interlude.countdownEndTimeMs) {
            return false;
         } else if (this.followingLyricTimeMs != interlude.followingLyricTimeMs) {
            return false;
         } else {
            return this.followingLyricIndex == interlude.followingLyricIndex;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the three long fields through HashCombiner.mix with multiplier 31, starting from the
      // first field's hash times 31, then adds the index's hash last without a further multiply.
      int result = HashCombiner.mix(
            HashCombiner.mix(Long.hashCode(this.startTimeMs) * 31, 31, this.countdownEndTimeMs), 31, this.followingLyricTimeMs);
      return Integer.hashCode(this.followingLyricIndex) + result;
   }

   @Override
   public final String toString() {
      // The helpers receive the field-name fragments in declaration order, so the text reads like
      // LyricInterlude(startTimeMs=..., countdownEndTimeMs=..., followingLyricTimeMs=...,
      // followingLyricIndex=...).
      return HashCombiner.appendAndClose(
            HashCombiner.builderWithLong(this.startTimeMs, "LyricInterlude(startTimeMs=", ", countdownEndTimeMs=")
                  .append(this.countdownEndTimeMs)
                  .append(", followingLyricTimeMs=")
                  .append(this.followingLyricTimeMs)
                  .append(", followingLyricIndex="),
            this.followingLyricIndex,
            ")");
   }
}
