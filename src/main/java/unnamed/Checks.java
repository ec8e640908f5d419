package unnamed;

public abstract class Checks {
   /**
    * Always throws and never returns normally, despite being void.
    */
   public static final void require(String message) {
      throw new IllegalArgumentException(message);
   }

   /**
    * Always throws IllegalStateException.
    */
   public static final void check(String message) {
      throw new IllegalStateException(message);
   }
}
