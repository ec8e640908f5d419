/*
 * Lyrics result holding TTML text, the raw lyric file, a score and a confidence level that may be
 * null. Equality, hashing and toString are built from these four.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OkLyricsResult implements LyricsResult {
   public final String ttml;
   public final String rawLyricFile;
   public final int score;
   public final ConfidenceLevel confidence;

   /**
    * Only bit 3 (value 8) of defaultsMask is read. Mask 8 stores a null confidence whatever was
    * passed, and mask 0 keeps the argument.
    */
   public OkLyricsResult(String ttml, String rawLyricFile, int score, ConfidenceLevel confidence, int defaultsMask) {
      // Bit 3 of the mask leaves the confidence unset
      ConfidenceLevel actualConfidence = (defaultsMask & 8) != 0 ? null : confidence;
      this.ttml = ttml;
      this.rawLyricFile = rawLyricFile;
      this.score = score;
      this.confidence = actualConfidence;
   }

   @Override
   public String toString() {
      // romanizationText is always printed as null, and no field backs it.
      return "Ok(ttml=" + this.ttml + ", rawLyricFile=" + this.rawLyricFile + ", score=" + this.score + ", confidence=" + this.confidence + ", romanizationText=null)";
   }

   @Override
   public int hashCode() {
      int ttmlHash = this.ttml.hashCode();
      int rawHash = this.rawLyricFile.hashCode();
      int scoreHash = Integer.hashCode(this.score);
      ConfidenceLevel confidence = this.confidence;
      int confidenceHash;
      if (confidence == null) {
         confidenceHash = 0;
      } else {
         confidenceHash = confidence.hashCode();
      }

      // The trailing multiply by 31 adds nothing further, so the result is the four-field fold
      // times 31. A null confidence contributes 0.
      return (((ttmlHash * 31 + rawHash) * 31 + scoreHash) * 31 + confidenceHash) * 31;
   }

   @Override
   public boolean equals(Object o) {
      boolean equal = true;
      if (this != o) {
         if (o instanceof OkLyricsResult) {
            OkLyricsResult other = (OkLyricsResult)o;
            // ttml is compared with areEqual, which handles null, and rawLyricFile with equals.
            // confidence is compared by reference with ==.
            if (Intrinsics.areEqual(this.ttml, other.ttml) && this.rawLyricFile.equals(other.rawLyricFile) && this.score == other.score && this.confidence == other.confidence) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }
}
