/*
 * Function type of arity five: invoke takes five untyped arguments and returns one value.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface FiveArgFunction extends FunctionBase {

    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);
}
