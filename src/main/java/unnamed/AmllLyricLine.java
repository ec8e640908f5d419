/*
 * Immutable value for one timed lyric line: its word list, start and end times, translated and
 * romanized texts, and background and duet flags, with field-by-field equality, a hash and a
 * readable string form.
 */
package unnamed;

import java.util.List;

public final class AmllLyricLine {
   public final List words;
   public final int startTime;
   public final int endTime;
   public final String translatedLyric;
   public final String romanLyric;
   public final boolean isBackground;
   public final boolean isDuet;

   public AmllLyricLine(List words, int startTime, int endTime, String translatedLyric, String romanLyric, boolean isBackground, boolean isDuet) {
      this.words = words;
      this.startTime = startTime;
      this.endTime = endTime;
      this.translatedLyric = translatedLyric;
      this.romanLyric = romanLyric;
      this.isBackground = isBackground;
      this.isDuet = isDuet;
   }

   /**
    * Equal only to another AmllLyricLine whose seven fields all match; lists and strings compare
    * by equals called on this side, so a null translatedLyric or romanLyric here throws
    * NullPointerException once the earlier fields of a different instance match.
    */
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof AmllLyricLine) {
            AmllLyricLine line = (AmllLyricLine)other;
            if(this.words.equals(line.words) && this.startTime == line.startTime && this.endTime == line.endTime && this.translatedLyric.equals(line.translatedLyric) && this.romanLyric.equals(line.romanLyric) && this.isBackground == line.isBackground && this.isDuet == line.isDuet) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Starts from the word list and folds in the remaining fields in declaration order, passing
      // 31 to each DataClassSupport helper, then adds the isDuet hash last.
      int hash = this.words.hashCode() * 31;
      int withStart = DataClassSupport.hashInt(this.startTime, hash, 31);
      return Boolean.hashCode(this.isDuet) + DataClassSupport.hashBoolean(DataClassSupport.hashString(DataClassSupport.hashString(DataClassSupport.hashInt(this.endTime, withStart, 31), 31, this.translatedLyric), 31, this.romanLyric), 31, this.isBackground);
   }

   public String toString() {
      return "AmllLyricLine(words=" + this.words + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", translatedLyric=" + this.translatedLyric + ", romanLyric=" + this.romanLyric + ", isBG=" + this.isBackground + ", isDuet=" + this.isDuet + ")";
   }
}
