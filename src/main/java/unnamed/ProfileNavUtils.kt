package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Icon

/**
 * Composable singletons (fixed content lambdas) that screens pass to their buttons. encodedMagicA = the icon of the
 * songs tab's shuffle-play button (SongsLibraryContent: its click sets the song list as the queue with shuffle on);
 * the icon is a placeholder shape (PlaceholderIcons).
 */
object ProfileNavUtils {
    @JvmField
    val encodedMagicA: @Composable () -> Unit = {
        Icon(PlaceholderIcons.shuffle, null, Modifier.size(22.dp))
    }
}
