package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.basic.Card

/** What a download card reads of the player: the id of the song it plays and whether it is playing. */
class PlaybackState(@JvmField val currentSongId: String?, @JvmField val playing: Boolean) {
    fun isPlaying(songId: String?): Boolean = playing && songId != null && songId == currentSongId
}

/** The composition local that hands the player's [PlaybackState] to the download cards (nothing playing by default). */
object PlaybackLocals {
    @JvmField
    val LOCAL_PLAYBACK: ProvidableCompositionLocal<PlaybackState> = compositionLocalOf { PlaybackState(null, false) }
}

/** A Miuix card around a column content (callers pass the composer, the changed flags and a defaults mask, as Java does). */
object Cards {
    @JvmStatic
    fun card(modifier: Modifier, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val block: @Composable () -> Unit = { Card(modifier = modifier) { ComposableCalls.content3(content, this, currentComposer, 0) } }
        @Suppress("UNCHECKED_CAST")
        ((block as Any) as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
