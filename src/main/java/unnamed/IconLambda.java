package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import top.yukonga.miuix.kmp.theme.MiuixLocals;

/**
 * Icon contents of buttons: tag 4 (ContentRenderer kind 2's button, a row's content) is the forward chevron; tag 1
 * (HomeScreenContent2 kind 1, an onSizeChanged callback) keeps the measured height in its int state.
 */
public final class IconLambda implements Function3, Function1, kotlin.jvm.internal.FunctionBase {
    public final byte tag;
    public final MutableIntState state;

    /** Compose checks a content lambda's arity: the one each tag is called with. */
    @Override
    public final int getArity() {
        return this.tag == 4 ? 3 : 1;
    }

    public IconLambda(byte tag) {
        this.tag = tag;
        this.state = null;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            long tint = ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getOnSurfaceSecondary();
            MenuComposables.icon(PlaceholderIcons.getChevronRight(), null, tint, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public IconLambda(MutableIntState state, byte tag) {
        this.tag = tag;
        this.state = state;
    }

    @Override
    public final Object invoke(Object size) {
        this.state.setIntValue((int) (((IntSize) size).getPackedValue() & 0xffffffffL));
        return Unit.INSTANCE;
    }
}
