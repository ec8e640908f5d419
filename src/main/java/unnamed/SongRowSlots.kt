package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The start and end slots of the song rows (ContentLambda2 tag 1, ContentLambda3, ContentLambda's more button). */
object SongRowSlots {
    /** The song's cover at the start of its row. */
    @JvmStatic
    @Composable
    fun cover(song: SongScanItem) {
        CoilImages.asyncImage(song.coverUri, song.title, Modifier.size(44.dp).clip(RoundedCornerShape(6.dp)), ContentScale.Crop)
    }

    /** The row's more button at its end: [onClick] opens the song menu. READING: the icon's description 更多. */
    @JvmStatic
    @Composable
    fun moreButton(onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            Icon(AppIcons.MORE, "更多", tint = MiuixTheme.colorScheme.onSurfaceSecondary)
        }
    }
}
