/*
 * Holds every argument of one MusicUtils.AboutFeedbackSection call so that Compose can run the
 * call again when its recompose scope restarts. Compose passes the composer and an int to invoke,
 * and invoke rebuilds the call from the stored fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of MusicUtils.AboutFeedbackSection (tag 5, the only tag its callers use): calls it again with the same
 * values and the changed flags with the force bit (updateChangedFlags(changed | 1)).
 */
public final class AboutFeedbackSectionRestart implements Function2 {
    public final Function1 onAboutAction;
    public final Function1 onFeedbackAction;
    public final Function2 aboutContent;
    public final Function1 onContactAction;
    public final boolean enabled;
    /**
     * Changed flags the first call received; bit 0 is the force bit that invoke adds back in.
     */
    public final int changed;
    public final byte tag;

    public AboutFeedbackSectionRestart(Function1 onAboutAction, Function1 onFeedbackAction, Function2 aboutContent, Function1 onContactAction, boolean enabled, int changed, byte tag) {
        this.onAboutAction = onAboutAction;
        this.onFeedbackAction = onFeedbackAction;
        this.aboutContent = aboutContent;
        this.onContactAction = onContactAction;
        this.enabled = enabled;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // For stored flags 6, the call gets 6 | 1 = 7 before updateChangedFlags, so the rerun is
        // forced rather than skipped.
        MusicUtils.AboutFeedbackSection(this.onAboutAction, this.onFeedbackAction, this.aboutContent, this.onContactAction, this.enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
