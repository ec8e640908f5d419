@file:JvmName("MediaUtils")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.sp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.InfiniteProgressIndicator

/** The spinning progress ring of the save row and the artist picker (Miuix InfiniteProgressIndicator, stand-in in stubs/). */
    /** colors null = the theme's ring colour; strokeWidth and size in dp. */
    @Composable
    fun AnimatedIndicator(modifier: Modifier? = Modifier, colors: IndicatorColors?, strokeWidth: Float = 2f, size: Float = 20f) {
        InfiniteProgressIndicator(
            modifier = modifier ?: Modifier,
            color = if (colors != null) Color(colors.foreground.toULong()) else Color.Unspecified,
            size = size.dp,
            strokeWidth = strokeWidth.dp,
        )
    }

    /**
     * One song row (ListItemContent 0's chart rows; ItemRowLambda's TrackCard.render is the same row): the cover, the
     * [title] content (a ComposableLambda; the song's title when none), [subtitle], a heart when [favorite], [trailing]
     * at the end; the row of the song playing now ([current]) is tinted; a tap runs [onClick], a long press
     * [onLongClick]. [flag]: true in the chart rows, false in the search rows; what it switches, no caller says.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun songRow(
        info: SongActionInfo,
        current: Boolean,
        onClick: () -> Unit,
        modifier: Modifier? = null,
        onLongClick: (() -> Unit)? = null,
        title: Any?,
        subtitle: String?,
        trailing: String?,
        flag: Boolean,
        favorite: Boolean,
    ) {
        val colors = top.yukonga.miuix.kmp.theme.LocalColors.current
        var rowModifier = (modifier ?: Modifier).fillMaxWidth()
        if (current) rowModifier = rowModifier.background(colors.primary.copy(alpha = 0.08f))
        Row(rowModifier.combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically) {
            CoilImages.asyncImage(info.coverUrl, info.title, Modifier.size(44.dp).clip(RoundedCornerShape(6.dp)), ContentScale.Crop)
            Column(Modifier.weight(1f).padding(start = 12.dp)) {
                if (title is ComposableLambda) title.invoke(currentComposer, 0) else Text(info.title, maxLines = 1)
                if (!subtitle.isNullOrBlank()) {
                    Text(subtitle, maxLines = 1, fontSize = 12.sp, color = colors.onSurfaceVariantSummary)
                }
            }
            if (favorite) {
                Icon(AppIcons.filledHeart, null, Modifier.padding(start = 8.dp).size(16.dp), tint = colors.primary)
            }
            if (!trailing.isNullOrBlank()) {
                Text(trailing, Modifier.padding(start = 8.dp), fontSize = 12.sp, color = colors.onSurfaceVariantSummary)
            }
        }
    }
