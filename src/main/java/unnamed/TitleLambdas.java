package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * R8-merged composable content lambdas; tag 3 = the trailing content of AppHelpersKt.ComposeTitledItem (a row that
 * opens a choice): the arrow (AppHelpersKt.DirectionalIcon in that row). Invoked as RowScope content (scope, composer, changed).
 */
public final class TitleLambdas implements Function3 {
    public final byte tag;

    public TitleLambdas(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        if (this.tag != 3) {
            throw new IllegalStateException("TitleLambdas tag " + this.tag);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            AppHelpersKt.DirectionalIcon((RowScope) scope, composer, changed & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
