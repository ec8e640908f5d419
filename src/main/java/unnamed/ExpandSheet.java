/*
 * A no-argument callback that passes its captured animation, scope and two states to
 * NavigationKt.expandSheet when invoked.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

// Opens the player sheet (NavigationKt.expandSheet), by tag.
public final class ExpandSheet implements Function0 {
    public final byte tag;
    public final CoroutineScope scope;
    public final MutableState visible;
    public final MutableState animJob;
    public final Animatable animation;

    public ExpandSheet(CoroutineScope scope, MutableState visible, MutableState animJob, Animatable animation, byte tag) {
        this.tag = tag;
        this.scope = scope;
        this.visible = visible;
        this.animJob = animJob;
        this.animation = animation;
    }

    @Override
    public final Object invoke() {
        // Tags 2 and 3 run the same call; any other tag is caught only here, at invoke time, since
        // the constructor does not check it.
        switch (tag) {
            case 2:
            case 3:
                // The arguments go in a different order from the constructor, with animation
                // first.
                NavigationKt.expandSheet(animation, scope, visible, animJob);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ExpandSheet tag " + tag);
        }
    }
}
