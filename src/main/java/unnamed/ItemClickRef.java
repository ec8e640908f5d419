package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambdas over a state. Tag 6 (ScrapeHistoryComposables kind 1, an onSizeChanged callback): keeps
 * the box's measured size (IntSize) in the state the overlay is placed by.
 */
public final class ItemClickRef implements Function1 {
    public final MutableState state;
    public final byte tag;

    public ItemClickRef(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object size) {
        switch (tag) {
            case 6:
                state.setValue(size);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ItemClickRef tag " + tag);
        }
    }
}
