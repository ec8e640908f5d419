/*
 * Result variant carrying an error message, compared and hashed by that message alone.
 */
package unnamed;

public final class Failure2 implements OperationResult {
   public final String message;

   public Failure2(String message) {
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         result = false;
         if (other instanceof Failure2) {
            Failure2 failure = (Failure2)other;
            // Two failures are equal exactly when their message strings are equal, which matches
            // hashCode below.
            if (this.message.equals(failure.message)) {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      // A message "timeout" prints as Failure(message=timeout).
      return Strings.concat("Failure(message=", this.message, ")");
   }
}
