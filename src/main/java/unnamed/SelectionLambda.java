/*
 * Delays handing a fixed song list to onSelect until invoke runs. Only tag 1 is accepted; any
 * other tag throws IllegalStateException when invoked.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Hands a song list to a selection callback, by tag.
public final class SelectionLambda implements Function0 {
    public final byte tag;
    public final Function1 onSelect;
    public final List songs;

    public SelectionLambda(Function1 onSelect, List songs, byte tag) {
        this.tag = tag;
        this.onSelect = onSelect;
        this.songs = songs;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 1:
                // Whatever onSelect returns is dropped, and invoke always answers Unit.
                onSelect.invoke(songs);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SelectionLambda tag " + tag);
        }
    }
}
