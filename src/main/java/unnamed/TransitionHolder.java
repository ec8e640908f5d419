/*
 * Bundles a rectangle and an animation function with a state created from null. Calling getClass
 * makes a null animation throw, while range may be null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.geometry.Rect;
public final class TransitionHolder {
    public final Rect range;
    public final Function0 animation;
    public final MutableState state;

    public TransitionHolder(Rect colorScheme2, Function0 animation) {
        animation.getClass();
        this.range = colorScheme2;
        this.animation = animation;
        this.state = StateFactory.create(null);
    }
}
