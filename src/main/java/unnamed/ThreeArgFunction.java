package unnamed;

import kotlin.Function;

/**
 * Untyped call. Implementations cast each argument to the type they expect.
 */
public interface ThreeArgFunction extends Function {
    Object invoke(Object first, Object second, Object third);
}
