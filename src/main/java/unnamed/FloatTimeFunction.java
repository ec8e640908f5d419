/*
 * Single-method interface mapping a long time and a Density to a float.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface FloatTimeFunction {
    float valueAt(long time, Density converter);
}
