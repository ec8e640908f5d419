/*
 * Abstract indexed float value that can be reset; it defaults to one step and to a constant zero
 * curve as its fallback.
 */
package unnamed;

public abstract class FloatCurve {
   public int getStepCount() {
      return 1;
   }

   public FloatCurve createDefault() {
      return new ConstantCurve(0.0F);
   }

   public abstract float getValue(int index);

   public abstract void reset();

   public abstract void setValue(float value, int index);
}
