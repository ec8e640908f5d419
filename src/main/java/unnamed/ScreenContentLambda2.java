/*
 * Captures every PlayerUtilsKt.SettingsItem argument, plus the caller's changed and default flags,
 * and replays them on invoke with the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda that calls PlayerUtilsKt.SettingsItem again with the arguments captured at
 * construction.
 */
public final class ScreenContentLambda2 implements Function2 {
    public final Function0 primaryAction;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final Function0 secondaryAction;
    public final boolean enabled;
    public final String label;
    public final boolean checked;
    public final Function3 trailingContent;
    /**
     * Caller's changed bitmask. invoke ORs in bit 0 and passes the result through dx2.A before the
     * call.
     */
    public final int changedFlags;
    /**
     * Narrowed to short, so only the low 16 bits of defaultFlags ever reach SettingsItem.
     */
    public final short defaultFlags;

    public ScreenContentLambda2(Function0 primaryAction, String title, String subtitle, String caption, Function0 secondaryAction, boolean enabled, String label, boolean checked, Function3 trailingContent, int changedFlags, int defaultFlags) {
        this.primaryAction = primaryAction;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.secondaryAction = secondaryAction;
        this.enabled = enabled;
        this.label = label;
        this.checked = checked;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
        // For example, a defaultFlags of 0x10001 is stored as 1.
        this.defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The Int argument from the caller is read and discarded. The only flags come from
        // changedFlags with bit 0 forced on, then through dx2.A.
        int flags = dx2.A(this.changedFlags | 1);
        Function3 trailingContent = this.trailingContent;
        // Arguments are passed in the order they were captured, so the constructor order must
        // match the parameter order of SettingsItem.
        PlayerUtilsKt.SettingsItem(this.primaryAction, this.title, this.subtitle, this.caption, this.secondaryAction, this.enabled, this.label, this.checked, trailingContent, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
