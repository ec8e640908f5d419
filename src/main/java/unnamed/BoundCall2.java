/*
 * Deferred composable call that, when invoked with a Composer and an Integer, renders
 * AppUtils.SongActionSheet with the six values captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoundCall2 implements Function2 {
    public final String name;
    public final Function0 supplier;
    public final Function1 mapper;
    public final Function1 reducer;
    public final Function0 fallback;
    public final SongScanItem options;
    public final byte flags;

    /**
     * The seventh int argument is discarded, and flags keeps only its low eight bits, so 256 is
     * stored as 0.
     */
    public BoundCall2(final String name, final Function0 supplier, final Function1 mapper, final Function1 reducer, final Function0 fallback, final SongScanItem options, final int ignored, final int flags) {
        this.name = name;
        this.supplier = supplier;
        this.mapper = mapper;
        this.reducer = reducer;
        this.fallback = fallback;
        this.options = options;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer) o2).getClass();
        // The Integer is only unboxed so that a null fails fast. Its value is not used, and the
        // seventh SongActionSheet argument is AppUtilsKt.mixBits(49) instead.
        AppUtils.SongActionSheet(this.name, this.supplier, this.mapper, this.reducer, this.fallback, this.options, (Composer) o, AppUtilsKt.mixBits(49), this.flags);
        return Unit.INSTANCE;
    }
}
