/*
 * Holds a single int color; the no-argument constructor uses -256.
 */
package unnamed;

public final class DefaultColorHolder extends ColorHolder {
   public final int color;

   public DefaultColorHolder(int color) {
      this.color = color;
   }

   public DefaultColorHolder() {
      this(-256);
   }
}
