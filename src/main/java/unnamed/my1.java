package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Static holder (alias name kept): m is the lazily looked-up SQLiteDatabase.getThreadSession method
 * (ProviderByIndex kind 22), as the framework SQLite database wrapper keeps it; kind 23 reads it.
 */
public final class my1 {
    public static final Lazy m = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderByIndex((byte) 22));

    private my1() {
    }
}
