/*
 * Supplies two composable bodies for one three-argument slot, chosen by the type byte and both
 * reading the same ReviewSelection. Type 0 builds a caption from the selected-field set. Every
 * other type value delegates to AlbumSubtitle. Both branches honour the composer's skip flags and
 * return Unit.
 */
package unnamed;

import java.util.Set;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ComposableSlot implements ThreeArgFunction {
    public final byte type;
    public final ReviewSelection state;

    public ComposableSlot(ReviewSelection state, byte type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        // Any type other than 0 falls to the default branch, so only 0 selects the caption.
        switch (type) {
            case 0: {
                Set selectedItems = this.state.selectedFields;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // The count suffix is appended only when selectedFields is non-empty. With
                    // nothing selected the caption is the bare text, and with three selected it
                    // carries a wrapped 3.
                    hf3.a("应用".concat(!selectedItems.isEmpty() ? TextJoin.wrap("（", selectedItems.size(), "）") : ""),
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null, false, null, composer, 0, 0,
                            4194302);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    ScrapeUtilsKt.AlbumSubtitle(this.state, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
