package unnamed;

import kotlin.jvm.functions.Function1;

/** The predicates CleanupTask kind 7 prunes its two lists with: both accept every entry, so the lists are emptied. */
public final class StaticCallbacks {
    public static final Function1 TARGET_RESET = entry -> Boolean.TRUE;
    public static final Function1 PAYLOAD_RESET = entry -> Boolean.TRUE;

    private StaticCallbacks() {
    }
}
