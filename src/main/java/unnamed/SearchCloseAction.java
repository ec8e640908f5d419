package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click actions over two states, by tag: 6 closes the artist search bar (query cleared, search shown flag false). */
public final class SearchCloseAction implements Function0<Unit> {
    private final MutableState first;
    private final MutableState second;
    private final byte tag;

    public SearchCloseAction(MutableState first, MutableState second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        // 6
        first.setValue("");
        second.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
