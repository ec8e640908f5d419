package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.theme.Colors;

/**
 * The leading content of DownloadSectionLambda's "下载我喜欢" row (kind 0, made with the row's colour scheme): the
 * download icon in the scheme's primary colour, as the row's button is tinted.
 */
public final class DownloadButtonLambda implements Function2 {
    public final Colors sec;
    public final byte kind;

    public DownloadButtonLambda(Colors sec, byte kind) {
        this.sec = sec;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            WorkerLauncher.icon(AppIcons.download, null, LayoutModifiers.squareSize(Modifier.Companion, 24.0F), this.sec.getPrimary(), composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
