/*
 * Holds one two-argument function, set once by the constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FunctionHolder {
    public final Function2 function;

    public FunctionHolder(Function2 twoArgFunction) {
        this.function = twoArgFunction;
    }
}
