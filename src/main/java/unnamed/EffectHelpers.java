package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * HELPER: playlistContent = the page AppUtils.PlaylistScreen draws (PlaylistPage.Content), called with the composer as
 * the Kotlin code that drives the Composer itself needs it (changed: the change bits of its first ten arguments).
 */
public final class EffectHelpers {
    private EffectHelpers() {
    }

    public static void playlistContent(String title, List tracks, String currentId, boolean loaded, Function0 onBack,
            Function2 onPlayAll, Function1 onPlayTrack, Function1 onRemove, String removeLabel, Function0 onDownloads,
            Function0 onCompletionInfo, boolean canComplete, Function0 onMenu, boolean enriching, String status, String details,
            boolean hasIncomplete, Function1 entryKey, Composer composer, int changed) {
        PlaylistPage.Content(title, tracks, currentId, loaded, onBack, onPlayAll, onPlayTrack, onRemove, removeLabel, onDownloads,
                onCompletionInfo, canComplete, onMenu, enriching, status, details, hasIncomplete, entryKey, composer, changed, 0);
    }
}
