package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The content of HomeScreenContent2 kind 1's ActionCard: the page content it was given; the dismiss action is kept with it. */
public final class ActionCardContent implements Function2 {
    public final ComposableLambdaImpl content;
    public final Function0 onDismiss;

    public ActionCardContent(ComposableLambdaImpl content, Function0 onDismiss) {
        this.content = content;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.content.invoke((Composer) composer, (Integer) changed);
    }
}
