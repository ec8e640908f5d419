/*
 * Adapts nullable track fields to the mini player bar, which takes non-null strings. Everything
 * else, including the optional skip callbacks, the lyric marquee and the loading flag, passes
 * through unchanged and in the same order.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The dock's mini player bar (ArtistDetailContent's collapsed dock and NavigationKt.CompactDock): PlayerUtils.kt's
// MiniPlayerBar, with a missing title, artist or cover drawn as empty.
object AlbumHeader {
    /**
     * isLoading has no default and comes last, so a Kotlin caller that skips any of the defaulted
     * parameters before it must pass isLoading by name.
     */
    @JvmStatic
    @Composable
    fun render(
        title: String?,
        artist: String?,
        coverUrl: String?,
        isPlaying: Boolean,
        onClick: () -> Unit,
        onPlayPauseClick: () -> Unit,
        onQueueClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        showQueueButton: Boolean = true,
        artworkSize: Float = 40f,
        sharedArtwork: Boolean = true,
        glassBackground: Boolean = true,
        artworkVisible: Boolean = true,
        onNext: (() -> Unit)? = null,
        onPrevious: (() -> Unit)? = null,
        lyric: TimedTextMarquee? = null,
        isLoading: Boolean,
    ) {
        // Arguments are positional, so their order must match MiniPlayerBar's parameter list; for
        // example, a null coverUrl arrives there as an empty string.
        MiniPlayerBar(
            title ?: "", artist ?: "", coverUrl ?: "", isPlaying, onClick, onPlayPauseClick, onQueueClick, modifier,
            enabled, showQueueButton, artworkSize, sharedArtwork, glassBackground, artworkVisible, onNext, onPrevious,
            lyric, isLoading,
        )
    }
}
