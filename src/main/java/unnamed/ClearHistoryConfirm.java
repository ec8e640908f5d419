package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm button of the clear-history dialog of MusicUtils.SearchHistorySection: clears the
 * history (onClear), closes the confirmation and leaves managing mode. ASSUMED order (the first
 * commit's body is not in the tree): clear first, then the two states.
 */
public final class ClearHistoryConfirm implements Function0<Unit> {
    private final Function0 onClear;
    private final MutableState confirmClear;
    private final MutableState managing;

    public ClearHistoryConfirm(Function0 onClear, MutableState confirmClear, MutableState managing) {
        this.onClear = onClear;
        this.confirmClear = confirmClear;
        this.managing = managing;
    }

    @Override
    public Unit invoke() {
        onClear.invoke();
        confirmClear.setValue(Boolean.FALSE);
        managing.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
