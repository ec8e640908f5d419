/*
 * Draws one song row: a full-width horizontal layout of a 44 dp rounded cover, a weighted text
 * column, an optional heart and optional trailing text. The modifier chain is built first
 * (background, optional tint, click handling, padding), and then the children are laid out left to
 * right. The text column takes whatever width the cover, heart and trailing text leave.
 */
@file:JvmName("SongActionPanelRow")

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.Colors

/**
 * The row that SongActionPanelBody draws: the pressed-state [background], the cover, the [titleContent] (the song's
 * title when none), [subtitle], a heart when [favorite], [trailing] at the end; the row of the song playing now
 * ([current]) is tinted; a tap runs [onClick], a long press [onLongClick], both through [interactionSource].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun songActionPanelRow(
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    onLongClick: (() -> Unit)?,
    onClick: () -> Unit,
    background: State<Color>,
    enabled: Boolean,
    data: SongActionInfo,
    titleContent: (@Composable () -> Unit)?,
    current: Boolean,
    colors: Colors,
    subtitle: String?,
    trailing: String?,
    favorite: Boolean,
) {
    var rowModifier = modifier.fillMaxWidth().background(background.value)
    // The current-song tint comes after the background, so its 8% primary colour is drawn over it
    // rather than replacing it.
    if (current) rowModifier = rowModifier.background(colors.primary.copy(alpha = 0.08f))
    // indication = null removes the default press ripple, leaving the background state as the
    // visible feedback. Padding follows the click handler, so the 16 dp and 8 dp margins are part
    // of the tap area.
    Row(rowModifier.combinedClickable(interactionSource = interactionSource, indication = null, enabled = enabled,
            onLongClick = onLongClick, onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        CoilImages.asyncImage(data.coverUrl, data.title, Modifier.size(44.dp).clip(RoundedCornerShape(6.dp)), ContentScale.Crop)
        // weight(1f) gives this column all the leftover width, pushing the heart and trailing text
        // to the end.
        Column(Modifier.weight(1f).padding(start = 12.dp)) {
            if (titleContent != null) titleContent() else Text(data.title, maxLines = 1)
            // A subtitle that is null, empty or only spaces is not shown.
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
