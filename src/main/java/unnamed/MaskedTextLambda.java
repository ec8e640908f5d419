/*
 * Composable body for an icon button that shows or hides a masked text field by toggling a boolean
 * MutableState. Both modes read the state to pick the eye or eye-off icon and a matching label,
 * and color the icon with the theme's onSurface value. Each mode remembers one click callback,
 * created the first time its slot is empty. Mode 0 uses API-key labels and a VisibilityToggle; any
 * other mode uses the other label pair and a ClearFieldCallback of kind 7.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MaskedTextLambda implements Function2 {
    /**
     * Only 0 selects the API-key variant; every other value falls to the default branch.
     */
    public final byte mode;
    public final top.yukonga.miuix.kmp.theme.Colors theme;
    public final MutableState visibleState;

    public MaskedTextLambda(top.yukonga.miuix.kmp.theme.Colors theme, MutableState visibleState, byte mode) {
        this.mode = mode;
        this.theme = theme;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedFlags) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        MutableState visibleState = this.visibleState;
        top.yukonga.miuix.kmp.theme.Colors theme = this.theme;
        boolean flag = false;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerParam;
                int flags = (Integer) changedFlags;
                // Runs the body unless the low two flag bits equal 2 and the composer lets the
                // group skip; flags 2 gives false here, while flags 0 or 3 give true.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // When visibleState is true the eye-off icon and its label are used, otherwise
                    // the eye icon.
                    ImageVector icon = ((Boolean) visibleState.getValue()).booleanValue() ? AppIcons.eyeOff : AppIcons.eye;
                    String label = ((Boolean) visibleState.getValue()).booleanValue() ? "\u9690\u85cf API Key" : "\u663e\u793a API Key";
                    long color = theme.getOnSurface();
                    Modifier modifier = BundleCopier.paddingOf(Modifier.Companion, 0.0F, 0.0F, 4.0F, 0.0F, 11);
                    Object slot = composer.rememberedValue();
                    // The callback is built only when the slot is empty, so later recompositions
                    // reuse the first instance.
                    if (slot == empty) {
                        slot = new VisibilityToggle(visibleState, (byte) 0);
                        composer.updateRememberedValue(slot);
                    }
                    ry2.b((Function0) slot, icon, label, modifier, ButtonSize.SM, false, color, null, composer, 27654, 160);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerParam;
                int flags = (Integer) changedFlags;
                // flag is always false, so this test equals the one in mode 0.
                if (composer.shouldExecute((flags & 3) != 2 ? true : flag, flags & 1)) {
                    ImageVector icon = ((Boolean) visibleState.getValue()).booleanValue() ? AppIcons.eyeOff : AppIcons.eye;
                    String label = ((Boolean) visibleState.getValue()).booleanValue() ? "\u9690\u85cf\u5bc6\u7801" : "\u663e\u793a\u5bc6\u7801";
                    long color = theme.getOnSurface();
                    Modifier modifier = BundleCopier.paddingOf(Modifier.Companion, 0.0F, 0.0F, 4.0F, 0.0F, 11);
                    Object slot = composer.rememberedValue();
                    if (slot == empty) {
                        slot = new ClearFieldCallback(visibleState, (byte) 7);
                        composer.updateRememberedValue(slot);
                    }
                    ry2.b((Function0) slot, icon, label, modifier, ButtonSize.SM, false, color, null, composer, 27654, 160);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
