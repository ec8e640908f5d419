package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;
import androidx.compose.runtime.Composer;

/** Click lambda that passes a captured value to a captured one-argument callback; the tag picks the call site. */
public final class ActionLambda implements Function0, Function2, Function3, FunctionBase {
    public final Object callback;
    public final Object value;
    public final byte kind;

    public ActionLambda(Object callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
            case 2:
                ((Function1) callback).invoke(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionLambda kind " + kind);
        }
    }

    /**
     * Tags 0 and 1 are also composable content (ListItemContent 10's trailing remove button, the default kind's leading
     * selection mark); Compose checks a content lambda's arity, so the arity is the one each tag is called with.
     */
    @Override
    public final int getArity() {
        return kind == 0 ? 3 : kind == 1 ? 2 : 0;
    }

    /** Tag 1: the option row's leading mark, checked when the option (callback) is the current one (value). */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (kind != 1) {
            throw new IllegalStateException("ActionLambda kind " + kind);
        }
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            OptionRows.selectionMark(kotlin.jvm.internal.Intrinsics.areEqual(callback, value), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Tag 0: the pending scrape row's trailing remove button (callback: the ScrapeViewModel, value: the song id). */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (kind != 0) {
            throw new IllegalStateException("ActionLambda kind " + kind);
        }
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            OptionRows.removeButton((com.alvetra.player.feature.scrape.ScrapeViewModel) callback, (String) value, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
