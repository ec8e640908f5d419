/*
 * Static helpers for argument and state checks. Six methods throw IllegalArgumentException or
 * IllegalStateException with the given message on every call. Two throw without a message only
 * when their boolean is false. areEqual compares with null handling, and parseHttpUrl hands a link
 * to MusicUtils.parseMuslxLink.
 */
package unnamed;

public abstract class Checks {
   public static final void require(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void check(String message) {
      throw new IllegalStateException(message);
   }

   /**
    * Two nulls are equal; otherwise the result follows first's equals method.
    */
   public static final boolean areEqual(Object first, Object second) {
      return first == null ? second == null : first.equals(second);
   }

   public static final void fail(String message) {
      throw new IllegalStateException(message);
   }

   public static final void illegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static final void illegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static final void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   /**
    * Callers pass the condition itself; nothing happens when it holds.
    */
   public static final void checkState(boolean expression) {
      if (!expression) {
         throw new IllegalStateException();
      }
   }

   public static final void checkArgument(boolean expression) {
      if (!expression) {
         throw new IllegalArgumentException();
      }
   }

   /** The online song link (`muslx://...`) read into its request, or null (MusicUtils.parseMuslxLink). */
   public static final ResolveRequest parseHttpUrl(String link) {
      return MusicUtils.parseMuslxLink(link);
   }
}
