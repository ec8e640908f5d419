package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.text.StringsKt;
import top.yukonga.miuix.kmp.theme.MiuixLocals;

/**
 * Mode 0 is a modifier that draws a progress background. Mode 1 is a status label whose text
 * depends on loading and the query.
 */
public final class LoadingStatusContent implements ThreeArgFunction {
    public final byte mode;
    public final Object content;
    public final boolean loading;

    // The mode 0 constructor: moved verbatim to LoadingStatusContentLibraryCases (library: compose-foundation drawSelectionHandle).

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte mode = this.mode;
        Object target = this.content;
        boolean loading = this.loading;
        switch (mode) {
            // case 0: moved verbatim to LoadingStatusContentLibraryCases (library: compose-foundation drawSelectionHandle's composed modifier; nothing in the tree creates it).
            default:
                MutableState query = (MutableState) target;
                LazyItemScope scope = (LazyItemScope) first;
                Composer composer2 = (Composer) second;
                int intValue = ((Integer) third).intValue();
                scope.getClass();
                // The mask here is 17 rather than 3 because this lambda also takes a scope
                // argument.
                boolean shouldRender = (intValue & 17) != 16;
                if (composer2.shouldExecute(shouldRender, intValue & 1)) {
                    // While loading is true the first message is shown. Otherwise a non-blank
                    // query selects the second message and a blank query selects the third.
                    String message = loading ? "\u6b63\u5728\u52a0\u8f7d\u2026" : !StringsKt.isBlank((String) query.getValue()) ? "\u6ca1\u6709\u627e\u5230\u5339\u914d\u6b4c\u66f2" : "\u8fd9\u91cc\u8fd8\u6ca1\u6709\u6b4c\u66f2";
                    long color = ((top.yukonga.miuix.kmp.theme.Colors) composer2.consume(MiuixLocals.colors)).getOnSurfaceSecondary();
                    StateFactory.Label(message, BundleCopier.paddingAll(Modifier.Companion, 24.0f), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 262136);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds mode 1. The query state is read only when loading is false.
     */
    public LoadingStatusContent(MutableState mutableState, boolean loading) {
        this.mode = (byte) 1;
        this.loading = loading;
        this.content = mutableState;
    }
}
