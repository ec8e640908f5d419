/*
 * Compose rows for song lists. card places leading content, a title-and-info column and trailing
 * content in a full-width clickable row, with a tinted rounded background when selected. songRow
 * uses the same layout with tap and long-press handling, a primary-coloured title for the current
 * song and an optional heart icon. progress chooses between an indeterminate and a determinate
 * linear bar. Both rows drop the info line when it is empty.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** The song card of the download list (TrackCard.render) and its progress bar (PainterDraw.progressBar). */
object TrackCards {
    @JvmStatic
    @Composable
    fun card(
        title: String,
        info: String,
        onClick: () -> Unit,
        leading: @Composable () -> Unit,
        trailing: @Composable RowScope.() -> Unit,
        enabled: Boolean,
        selected: Boolean,
    ) {
        val colors = MiuixTheme.colorScheme
        // background and clickable come before padding, so both cover the padded 16 by 10 dp area.
        // The 12 dp rounded shape applies only to the background. A selected row gets the primary
        // colour at 8 percent alpha.
        Row(
            Modifier.fillMaxWidth()
                .background(if (selected) colors.primary.copy(alpha = 0.08f) else Color.Transparent, RoundedCornerShape(12.dp))
                .clickable(enabled = enabled, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leading()
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text column all the width left after the leading content, the
            // 12 dp spacer and the trailing content. Titles stay on one line, so long text is
            // truncated instead of pushing the trailing content out.
            Column(Modifier.weight(1f)) {
                Text(title, maxLines = 1, fontSize = 15.sp)
                if (info.isNotEmpty()) Text(info, color = colors.onSurfaceSecondary, fontSize = 12.sp, maxLines = 1)
            }
            trailing()
        }
    }

    /**
     * An online song's row (TrackCard.render for a SongItem): title and info line, tinted while [current]; a tap runs
     * [onClick], a long press [onLongClick]; [trailing] ends the row.
     */
    @JvmStatic
    @Composable
    fun songRow(
        title: String,
        info: String,
        current: Boolean,
        favorite: Boolean,
        onClick: () -> Unit,
        onLongClick: () -> Unit,
        trailing: @Composable () -> Unit,
    ) {
        val colors = MiuixTheme.colorScheme
        // combinedClickable is given no enabled flag, so it uses its default. A long press runs
        // onLongClick and a tap runs onClick.
        Row(
            Modifier.fillMaxWidth()
                .combinedClickable(onLongClick = onLongClick, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, maxLines = 1, fontSize = 15.sp, color = if (current) colors.primary else colors.onSurface)
                if (info.isNotEmpty()) Text(info, color = colors.onSurfaceSecondary, fontSize = 12.sp, maxLines = 1)
            }
            // The heart appears only for favourites, between the text and the trailing content,
            // and has a null content description.
            if (favorite) {
                top.yukonga.miuix.kmp.basic.Icon(AppIcons.filledHeart, null, Modifier.padding(start = 8.dp), tint = colors.primary)
            }
            trailing()
        }
    }

    /** A linear progress bar: the fraction when known, else running without one. */
    @JvmStatic
    @Composable
    fun progress(modifier: Modifier, value: Float?) {
        // A null value shows the indeterminate animation. A known fraction is passed as a lambda,
        // so the indicator reads it when drawing.
        if (value == null) {
            LinearProgressIndicator(modifier)
        } else {
            LinearProgressIndicator(progress = { value }, modifier = modifier)
        }
    }
}
