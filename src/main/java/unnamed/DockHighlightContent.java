package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// The dock's selection highlight (content of renderDockItems' constraint box): under the selected item's slot of the row.
public final class DockHighlightContent implements Function3 {
    public final int selectedIndex;
    public final ArrayList items;
    public final top.yukonga.miuix.kmp.theme.Colors palette;
    public final RoundedCornerShape shape;

    public DockHighlightContent(int selectedIndex, ArrayList items, top.yukonga.miuix.kmp.theme.Colors palette, RoundedCornerShape shape) {
        this.selectedIndex = selectedIndex;
        this.items = items;
        this.palette = palette;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            DockHighlights.highlight(scope, this.selectedIndex, this.items.size(), this.palette.getPrimary(), this.shape, composer, changed & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
