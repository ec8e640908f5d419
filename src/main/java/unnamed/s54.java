package unnamed;

import kotlin.jvm.functions.Function1;

/** The target TargetAssigner updates: a flag set through i(boolean), the transform i and the handlers j and k. */
public final class s54 {
    public boolean flag;
    public ThreeArgFunction i;
    public Function1 j;
    public Function1 k;

    public final void i(boolean value) {
        this.flag = value;
    }
}
