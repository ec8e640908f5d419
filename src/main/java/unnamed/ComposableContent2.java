/*
 * Composable item content that picks one of four fixed rows by its variant byte and hands each row
 * the stored action. Compose calls invoke with a scope, the Composer and the changed-flags
 * integer. Each branch checks the scope for null, then asks the Composer whether to run. It either
 * emits the row or skips to the end of the group. Variants 0, 1 and 2 expect a LazyItemScope; any
 * other byte expects a ColumnScope.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableContent2 implements ThreeArgFunction {
    /**
     * Callback passed unchanged to whichever row is emitted.
     */
    public final Function0 action;
    /**
     * Selects the row: 0, 1 and 2 have their own branches, and any other value takes the default
     * branch.
     */
    public final byte variant;

    public ComposableContent2(Function0 clock, byte b) {
        this.variant = b;
        this.action = clock;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte variant = this.variant;
        Function0 action = this.action;
        Unit result = Unit.INSTANCE;
        boolean flag = false;
        // The cast of o must match the branch: a ColumnScope passed with variant 0 to 2 throws
        // ClassCastException.
        switch (variant) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) o;
                Composer composer = (Composer) o1;
                int intValue = (Integer) o2;
                // Fails with NullPointerException if Compose passes no scope.
                scope.getClass();
                // The row runs unless bits 0x11 equal exactly 16. For example, flags 16 give 16
                // and allow a skip, while flags 17 give 17 and force execution; bit 0 goes on as
                // the second argument.
                if (composer.shouldExecute((intValue & 0x11) != 16 ? true : flag, intValue & 1)) {
                    HomeSections.textRow("", "", this.action, composer, 54, 0);
                } else {
                    // Keeps the Composer's group structure balanced when the row's content is not
                    // re-emitted.
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) o;
                Composer composer = (Composer) o1;
                int intValue = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16 ? true : flag, intValue & 1)) {
                    // Emits a hint row with fixed text and the action; 438 is passed through
                    // unchanged as the call's flag argument.
                    sl3.hintRow("\u586b\u5199\u670d\u52a1\u5730\u5740\u3001\u6a21\u578b\u548c API Key", action, composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) o;
                Composer composer = (Composer) o1;
                int intValue = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16 ? true : flag, intValue & 1)) {
                    sl3.hintRow("\u914d\u7f6e\u5b8c\u6210\u540e\u7ee7\u7eed\u8865\u5145\u63a8\u8350", action, composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            // Any variant other than 0, 1 or 2 lands here, so an unexpected byte still renders
            // this titled item instead of failing.
            default: {
                androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) o;
                Composer composer = (Composer) o1;
                int intValue = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16 ? true : flag, intValue & 1)) {
                    AppHelpersKt.ComposeTitledItem("", "\u540c\u6b65\u5e94\u7528\u6570\u636e", this.action, composer, 3078, 3574);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
