package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content lambdas of the ComposableLambdaImpl singletons in AppHelpersKt (tags 0 and 6). No line
 * states what they draw, so each is empty content: it emits nothing and skips when its caller
 * reports no change.
 */
public final class UiLambdas implements Function2 {
    public final byte tag;

    public UiLambdas(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.tag) {
            case 0:
            case 6:
            default: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
