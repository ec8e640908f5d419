/*
 * Draws a menu button's icon as a Compose lambda: the more icon, tinted with the colours'
 * on-surface value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Icon of a menu button (tag 19): the more icon in the colour scheme's on-surface colour. */
public final class MenuIconLambda implements Function2 {
    public final top.yukonga.miuix.kmp.theme.Colors colors;
    public final MutableIntState target;
    public final byte tag;

    public MenuIconLambda(top.yukonga.miuix.kmp.theme.Colors colors, MutableIntState target, byte tag) {
        this.colors = colors;
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With the low two bits of changed at 2 the composer may skip, and skipToGroupEnd keeps
        // its groups in step.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // In Java, getOnSurface yields Color's packed long, which MenuComposables.icon turns
            // back into a Color.
            MenuComposables.icon(AppIcons.MORE, "\u66f4\u591a", this.colors.getOnSurface(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
