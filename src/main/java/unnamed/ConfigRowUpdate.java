/*
 * Restart lambda for ThemedContainer: invoking it recomposes ThemedContainer with the captured
 * modifier, content and flags. The tag is stored but never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda; tag 3 recomposes SongMapperComposables.ThemedContainer with the same arguments. */
public final class ConfigRowUpdate implements Function2 {
    private final Modifier modifier;
    private final ComposableLambdaImpl content;
    private final int changed;
    private final byte tag;

    public ConfigRowUpdate(Modifier modifier, ComposableLambdaImpl content, int changed, byte tag) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets the force bit, so the restarted call recomposes instead of skipping;
        // the changedArg passed in by the runtime is not read.
        SongMapperComposables.ThemedContainer(modifier, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
