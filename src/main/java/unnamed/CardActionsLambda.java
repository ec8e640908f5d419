package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Trailing actions of a download card (tag 4), TrackDetailRenderer's onRename / onRemove slots, to which
 * ListUtils.downloadTaskCard hands its onMore and onRetry. READING: retry (a failed task only) and more, as icon
 * buttons in the card's palette.
 */
public final class CardActionsLambda implements Function2 {
    public final DownloadItem track;
    public final top.yukonga.miuix.kmp.theme.Colors palette;
    public final Function0 onRename;
    public final Function0 onRemove;
    public final byte tag;

    public CardActionsLambda(DownloadItem track, top.yukonga.miuix.kmp.theme.Colors palette, Function0 onRename, Function0 onRemove, byte tag) {
        this.track = track;
        this.palette = palette;
        this.onRename = onRename;
        this.onRemove = onRemove;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (this.track.state == DownloadState.FAILED) {
                ry2.b(this.onRemove, PlaceholderIcons.getRefresh(), "\u91cd\u8bd5", null, SizeClass.SM, true, this.palette.getError(), null, composer, 0, 128);
            }
            ry2.b(this.onRename, AppIcons.moreIcon, "\u66f4\u591a", null, SizeClass.SM, true, this.palette.getOnSurfaceSecondary(), null, composer, 0, 128);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
