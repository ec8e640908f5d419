package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument lambdas over a state. Tag 2 (ScrapeHistoryComposables kind 1, the overlay's dismiss): clears the
 * measured size the overlay is placed by (ItemClickRef tag 6 writes it), which takes the overlay down.
 */
public final class ItemClickRef2 implements Function0 {
    public final MutableState state;
    public final byte tag;

    public ItemClickRef2(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 2:
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ItemClickRef2 tag " + tag);
        }
    }
}
