package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument function (composer, changed flags) used for composable content blocks.
 */
public interface PairFunction extends Function2 {
}
