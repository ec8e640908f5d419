package unnamed;

import kotlin.Function;

/**
 * Untyped call. Implementations cast each argument to the type they expect.
 * It is Kotlin's Function3: the composable lambdas that implement it are invoked as Function3 (ComposableLambdaImpl).
 */
public interface ThreeArgFunction extends Function, kotlin.jvm.functions.Function3 {
    Object invoke(Object first, Object second, Object third);
}
