/*
 * Fills a lazy row with one clickable card per online playlist of the section's status. A card
 * shows the cover, the title and, when present, the description, and a tap passes that playlist to
 * onPlaylistClick.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/** The row of playlist cards of StreamsScreens.PlaylistStatusSection (tag 2): one card per playlist (cover, title, description), a tap hands it to onPlaylistClick; expanded shows larger cards. */
class PlaylistWarningLambda(
    private val status: PlaylistStatus,
    private val expanded: Boolean,
    private val onPlaylistClick: Function1<Any?, Any?>,
    private val tag: Byte,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Only tag 2 has a body; any other tag throws before any item is added.
        if (tag.toInt() != 2) throw IllegalStateException("PlaylistWarningLambda tag $tag")
        // Card width in dp. The cover takes this width minus the 8dp padding on each side, so 110
        // gives a 94dp cover and 140 a 124dp one.
        val size = if (expanded) 140f else 110f
        // Entries of other types in status.playlists are skipped and get no card.
        scope.items(status.playlists.filterIsInstance<OnlinePlaylist>()) { playlist ->
            Column(
                Modifier.width(size.dp)
                    .background(LocalColors.current.surface, RoundedCornerShape(16.dp))
                    .clickable { onPlaylistClick.invoke(playlist) }
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                cover(playlist.coverUrl, Modifier, size - 16f, 12f, playlist.title)
                Text(playlist.title ?: "", fontSize = 13.sp, color = LocalColors.current.onSurface, maxLines = 2)
                // A null, empty or blank description adds no line.
                if (!playlist.description.isNullOrBlank()) {
                    Text(playlist.description, fontSize = 11.sp, color = LocalColors.current.onSurfaceSecondary, maxLines = 2)
                }
            }
        }
    }
}
