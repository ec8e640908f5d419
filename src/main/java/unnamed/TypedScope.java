/*
 * Interface that adds nothing to Function3 beyond giving it a type of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TypedScope extends Function3 {
}
