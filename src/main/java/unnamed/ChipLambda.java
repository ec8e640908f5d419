package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of Streams.ChipRow (tag 0) and Streams.ChipRowContent (tag 1): calls the composable again with the
 * captured arguments and the changed flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class ChipLambda implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final ComposableLambdaImpl content;
    private final int changed;
    private final byte tag;

    public ChipLambda(Modifier modifier, ComposableLambdaImpl content, int changed, byte tag) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        if (tag == 0) {
            StreamsScreens.ChipRow(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            StreamsScreens.ChipRowContent(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
