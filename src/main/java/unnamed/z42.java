package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of MusicUtils.SearchHistorySection (tag 10, the only tag its callers use): calls
 * it again with the same arguments and the stored changed bits with bit 0 forced on.
 */
public final class z42 implements Function2 {
    private final List history;
    private final Function1 onSelect;
    private final Function1 onRemove;
    private final Function0 onClear;
    private final Modifier modifier;
    private final int changed;
    private final byte tag;

    public z42(List history, Function1 onSelect, Function1 onRemove, Function0 onClear, Modifier modifier, int changed, byte tag) {
        this.history = history;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onClear = onClear;
        this.modifier = modifier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        if (tag != 10) {
            throw new IllegalStateException("z42 tag " + tag);
        }
        MusicUtils.SearchHistorySection(history, onSelect, onRemove, onClear, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
