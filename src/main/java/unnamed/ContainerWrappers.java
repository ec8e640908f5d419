/*
 * Two restartable composables that nest content. ContainerWithModifier wraps the modifier and
 * content in a ContainerLambda and hands it to ContainerContent. ContainerContent wraps that in a
 * ContainerInnerLambda and passes it to PointerOffsetKt.render. Each registers an update-scope
 * callback that calls it again with the same arguments when recomposition restarts the group. The
 * class also holds a shared spring spec and placeholder, created when the class is loaded.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

public abstract class ContainerWrappers {

    /**
     * Built once when the class loads and shared by every user.
     */
    public static final SpringSpec tweenSpec = DelayKt.spring(0.0f, 400.0f, Thresholds.DEFAULT, 1);
    public static final Placeholder placeholder = new Placeholder();

    public static final void ContainerWithModifier(
            Modifier modifier,
            ComposableLambdaImpl content,
            Composer composer,
            int changed
    ) {
        composer.startRestartGroup(646379026);
        // Runs the body unless the bits masked by 19 equal exactly 18; otherwise the restart group
        // is skipped.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            ContainerContent(
                    ComposableLambdas.composableLambda(1948801580, new ContainerLambda(modifier, content), composer),
                    composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart, so no update callback is
        // registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback keeps the original changed bits for the restart.
            scope.updateScope(new ContainerWithModifierUpdate(modifier, content, changed));
        }
    }

    public static final void ContainerContent(ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(1908320054);
        // Skips unless the bits masked by 3 differ from 2 or bit 0 is set.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            PointerOffsetKt.render(
                    ComposableLambdas.composableLambda(2062852661, new ContainerInnerLambda(content), composer),
                    composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContainerContentUpdate(content, changed));
        }
    }

    static {
        new MutableScatterMap();
    }
}
