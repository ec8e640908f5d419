package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A list row's tap (onItem of sk2.q). Tag 20: ScrapeHistoryComposables case 0's list, with the screen's state; the
 * tapped item is put in the state.
 */
public final class ScrapeRowRef implements Function1 {
    public final byte tag;

    public final MutableState state;

    public ScrapeRowRef(MutableState state, byte tag) {
        this.tag = tag;
        this.state = state;
    }

    @Override
    public final Object invoke(Object item) {
        switch (tag) {
            case 20:
                state.setValue(item);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
