/*
 * Turns a layout callback into one that receives the node's bounds rectangle. Only tag 6 is
 * handled; any other tag throws when invoked.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Layout callbacks of the dock, by tag: tag 6 reports the node's bounds in the root.
public final class ArtistDetailScope implements Function1 {
    public final byte tag;
    public final Function1 callback;

    public ArtistDetailScope(Function1 callback, byte tag) {
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object coordinatesArg) {
        switch (tag) {
            case 6: {
                LayoutCoordinates coordinates = (LayoutCoordinates) coordinatesArg;
                // getClass() throws NullPointerException on a null argument, so a null coordinates
                // value fails here before any bounds are computed and the callback never runs.
                coordinates.getClass();
                // The rectangle is in root coordinates, so bounds of nodes in different parts of
                // the tree can be compared directly.
                callback.invoke(LayoutCoordinatesKt.boundsInRoot(coordinates));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ArtistDetailScope tag " + tag);
        }
    }
}
