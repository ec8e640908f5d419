/*
 * Wraps a fixed int as a Function1 that ignores its argument's value and returns that int, boxed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class ConstantFunction implements Function1 {
    public final byte mode;
    public final int value;

    public ConstantFunction(int i, byte mode) {
        this.mode = mode;
        this.value = i;
    }

    @Override
    public final Object invoke(Object object) {
        int value = this.value;
        // Both branches behave alike: a non-Number argument throws ClassCastException and a null
        // throws NullPointerException, whatever mode holds.
        switch (mode) {
            case 0:
                ((Number) object).intValue();
                return value;
            default:
                ((Number) object).intValue();
                return value;
        }
    }
}
