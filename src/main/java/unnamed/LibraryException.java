/*
 * Checked exception whose three constructors take a message, a cause, or both, and pass them to
 * Exception.
 */
package unnamed;

public class LibraryException extends Exception {
   public LibraryException(String message) {
      super(message);
   }

   public LibraryException(Throwable cause) {
      super(cause);
   }

   public LibraryException(String message, Throwable cause) {
      super(message, cause);
   }
}
