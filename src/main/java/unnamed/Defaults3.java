package unnamed;

public abstract class Defaults3 {
   /**
    * Always 0 once the class is loaded; never reassigned.
    */
   public static final int ZERO;

   static {
      ZERO = 0;
      // Reading the field makes sure Color2 is initialized first.
      int tmp = Color2.STABILITY;
   }
}
