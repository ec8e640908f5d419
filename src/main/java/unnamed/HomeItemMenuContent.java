/*
 * A composable lambda object that draws a home recommendation row's title from the captured
 * SongScanItem. Compose invokes it with a Composer and the changed bits, and its body runs only
 * when those bits and the composer call for it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.alvetra.player.feature.home.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Title content of a home recommendation row (SearchResultRenderer 0), tag 0: the song's title.
public final class HomeItemMenuContent implements Function2 {
    public final SongScanItem line;
    public final HomeViewModel viewModel;
    public final PlaylistEntry entry;
    public final byte tag;

    public HomeItemMenuContent(SongScanItem line, HomeViewModel viewModel, PlaylistEntry entry, byte tag) {
        this.line = line;
        this.viewModel = viewModel;
        this.entry = entry;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The low two bits of changed carry the parameter state. When they equal 2 and the
        // composer allows skipping, the body is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ox2.e(this.line.title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 0, 24960, 241662);
        } else {
            // Skipping keeps the group's previous output in the slot table instead of redrawing
            // the title.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
