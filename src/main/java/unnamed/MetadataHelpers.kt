package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** DelegatingComposable's kind 1 (lyrics). */
object MetadataHelpers {
    /**
     * The lyrics of [lyrics] at [position]: the first commit's LyricsTranslationPanel with the same lyrics, position,
     * playing flag, seek callback, modifier and line-click callback; this form has no play/pause action.
     */
    @JvmStatic
    @Composable
    fun render(lyrics: LyricsDocument?, position: Long, playing: Boolean, onSeek: (Long) -> Any?, modifier: Modifier, onLineClick: (Any?) -> Any?) {
        PlayerComposeUtils.LyricsTranslationPanel(lyrics, position, playing, {}, onSeek, modifier, onLineClick, currentComposer, 0, 0)
    }
}
