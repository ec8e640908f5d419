package unnamed;

/**
 * No candidate to choose: text says why (no match, or the failed sources).
 */
public final class ReviewMessage implements ReviewState {
   public final String text;

   public ReviewMessage(String text) {
      this.text = text;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || (other instanceof ReviewMessage && text.equals(((ReviewMessage) other).text));
   }

   @Override
   public final int hashCode() {
      return text.hashCode();
   }

   @Override
   public final String toString() {
      return "ReviewMessage(text=" + text + ")";
   }
}
