/*
 * Composes one tappable row of a song list: an optional cover, a text column with title, subtitle
 * and a badge line, then an optional heart and trailing text. The playing flag drives both a faint
 * primary background on the whole row and the title colour. Blank subtitle and trailing strings
 * are not drawn.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * A song row of a song list (ListUtilsSongRow.localSongRow): the cover when [showCover], [title], [subtitle], then the
 * audio [format] and the playlists the song is in ([playlistText]) on a second line, a heart when [favorite],
 * [trailing] at the end; the row of the song playing now ([playing]) is tinted; a tap runs [onClick].
 */
@Composable
fun LocalSongRow(
    title: String,
    subtitle: String,
    trailing: String,
    coverUrl: String?,
    showCover: Boolean,
    favorite: Boolean,
    format: String?,
    playlistText: String?,
    song: SongScanItem,
    match: Any?,
    playing: Boolean,
    onClick: () -> Unit,
) {
    val colors = LocalColors.current
    var rowModifier = Modifier.fillMaxWidth()
    // The tint is applied before clickable and padding, so it fills the whole row including its
    // padding and lies under the click ripple.
    if (playing) rowModifier = rowModifier.background(colors.primary.copy(alpha = 0.08f))
    Row(
        rowModifier.clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showCover) {
            CoilImages.asyncImage(coverUrl, song.title, Modifier.size(44.dp).clip(RoundedCornerShape(6.dp)), ContentScale.Crop)
        }
        // The weight makes the text column take the space left by the cover, heart and trailing
        // text, so those keep their size. The start gap exists only beside a cover.
        Column(Modifier.weight(1f).padding(start = if (showCover) 12.dp else 0.dp)) {
            Text(title, maxLines = 1, color = if (playing) colors.primary else colors.onSurface)
            if (subtitle.isNotBlank()) {
                Text(subtitle, maxLines = 1, fontSize = 12.sp, color = colors.onSurfaceVariantSummary)
            }
            // Null or blank parts drop out and the rest are joined with a middle dot. For example,
            // format FLAC with an empty playlist text shows just FLAC; with neither, the line is
            // omitted.
            val badges = listOfNotNull(format, playlistText).filter { it.isNotBlank() }
            if (badges.isNotEmpty()) {
                Text(badges.joinToString(" · "), maxLines = 1, fontSize = 11.sp, color = colors.onSurfaceVariantSummary)
            }
        }
        if (favorite) {
            Icon(AppIcons.filledHeart, null, Modifier.padding(start = 8.dp).size(16.dp), tint = colors.primary)
        }
        if (trailing.isNotBlank()) {
            Text(trailing, Modifier.padding(start = 8.dp), fontSize = 12.sp, color = colors.onSurfaceVariantSummary)
        }
    }
}
