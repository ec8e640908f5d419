/*
 * Holds two shared defaults: VariantFunction variant 11 and a ConfigHelper-built long.
 */
package unnamed;

public abstract class Defaults2 {
   public static final VariantFunction defaultConfig = new VariantFunction((byte)11);
   public static final long defaultTimeout = ConfigHelper.create(0, 0, 0, 0, 15);
}
