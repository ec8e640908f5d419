package unnamed;

/**
 * A source's search failed: its key and shown name, the message for the user and the cause.
 */
public final class ErrorState implements SearchResult {
   public final String sourceKey;
   public final String sourceName;
   public final String message;
   public final Throwable cause;

   public ErrorState(String sourceKey, String sourceName, String message, Throwable cause) {
      this.sourceKey = sourceKey;
      this.sourceName = sourceName;
      this.message = message;
      this.cause = cause;
   }

   @Override
   public final String sourceKey() {
      return sourceKey;
   }
}
