/*
 * Value holder for a finished write-back that compares and hashes by title and message, with nulls
 * allowed in both.
 */
package unnamed;

import java.util.Objects;

/**
 * The write-back finished: a title and a message for the user.
 */
public final class ReviewApplied implements ReviewState {
   public final String title;
   public final String message;

   public ReviewApplied(String title, String message) {
      this.title = title;
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ReviewApplied)) {
         return false;
      }
      ReviewApplied that = (ReviewApplied) other;
      return Objects.equals(title, that.title) && Objects.equals(message, that.message);
   }

   @Override
   public final int hashCode() {
      // Null fields hash as 0, so ReviewApplied(null, null) hashes to 0, and title "a" with a null
      // message gives 97 * 31 = 3007; equal objects always hash alike.
      return Objects.hashCode(title) * 31 + Objects.hashCode(message);
   }

   @Override
   public final String toString() {
      return "ReviewApplied(title=" + title + ", message=" + message + ")";
   }
}
