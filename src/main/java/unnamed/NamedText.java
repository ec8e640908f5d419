package unnamed;

public final class NamedText {
   public static final String ZERO_TEXT;
   public final String value;

   static {
      // Reading the field makes sure MathUtil is initialized first.
      String text = MathUtil.TEXT;
      // Base 36 renders zero as "0", the same as base 10.
      ZERO_TEXT = Integer.toString(0, 36);
   }

   public NamedText(String value) {
      this.value = value;
   }
}
