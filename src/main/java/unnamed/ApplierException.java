/*
 * Exception raised for applier failures, carrying a message and an optional cause.
 */
package unnamed;

public final class ApplierException extends BaseException {
   public ApplierException(String message) {
      super(message);
   }

   public ApplierException(String message, Throwable cause) {
      super(message, cause);
   }
}
