package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks without captures, by tag. Tag 14 (SearchScreenContent's search bar, remembered once): the bar's
 * expanded-change callback; the search page keeps its bar inline, so the change is ignored (ASSUMED).
 */
public final class StaticCallback implements Function1 {
    public final byte tag;

    public StaticCallback(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.tag) {
            default:
                return Unit.INSTANCE;
        }
    }
}
