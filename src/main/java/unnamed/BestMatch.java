/*
 * Immutable triple of an Entry, an integer score and a Confidence. Equality, hashing and text form
 * all cover the three fields.
 */
package unnamed;

public final class BestMatch {
   public final Confidence confidence;
   public final Entry entry;
   public final int score;

   public BestMatch(Entry entry, int score, Confidence confidence) {
      this.entry = entry;
      this.score = score;
      this.confidence = confidence;
   }

   /**
    * Entries are compared with equals, scores by value and confidences by reference. Identical
    * objects match at once.
    */
   @Override
   public boolean equals(Object o) {
      boolean result;
      if(this != o) {
         label42: {
            if(o instanceof BestMatch) {
               BestMatch other = (BestMatch)o;
               if(this.entry.equals(other.entry) && this.score == other.score && this.confidence == other.confidence) {
                  break label42;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      // The hash is the entry hash times 31, folded with the score through Outlined.hashStep, plus
      // the confidence hash. It uses the same fields as equals.
      int entryHash = this.entry.hashCode() * 31;
      int hash = Outlined.hashStep(this.score, entryHash, 31);
      return this.confidence.hashCode() + hash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("BestMatch(entry=");
      builder.append(this.entry);
      builder.append(", score=");
      builder.append(this.score);
      builder.append(", confidence=");
      builder.append(this.confidence);
      builder.append(')');
      return builder.toString();
   }
}
