/*
 * Wraps a one-argument callback and its item as a no-argument click action; invoking it passes the
 * stored item unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Click lambda merged by tag; tag 27 (StreamsScreens.SongListContent): hands the clicked chart to onItemClick. */
public final class PlayLambda implements Function0 {
    private final Function1 callback;
    private final Object item;
    private final byte tag;

    public PlayLambda(Function1 callback, Object item, byte tag) {
        this.callback = callback;
        this.item = item;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        // Tags other than 27 are accepted by the constructor but throw on the first invoke.
        if (tag != 27) {
            throw new IllegalStateException("PlayLambda tag " + tag);
        }
        callback.invoke(item);
        return Unit.INSTANCE;
    }
}
