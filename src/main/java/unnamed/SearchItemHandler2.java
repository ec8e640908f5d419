package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Long press of a song row (ItemRowLambda kind 1, tag 1): the song goes into the state of the row menu (opens it). */
public final class SearchItemHandler2 implements Function0 {
    public final Object first;
    public final Object second;
    public final byte tag;

    public SearchItemHandler2(Object first, Object second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 1:
                ((MutableState) this.second).setValue(this.first);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SearchItemHandler2 tag " + this.tag);
        }
    }
}
