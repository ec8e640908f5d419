/*
 * Tag source holding a string; getTagId returns the same constant for every instance, whatever
 * value holds.
 */
package unnamed;

public final class TagIdHolder implements TagSource {
   public final String value;

   public TagIdHolder(String value) {
      this.value = value;
   }

   @Override
   public final int getTagId() {
      return 1852994675;
   }
}
