/*
 * Draws one tappable banner for the scrape review: a full-width, rounded, tinted strip with the
 * text on the left and a small chevron after it. The row only becomes clickable when a handler is
 * passed, so a null `onClick` gives a static, non-interactive banner.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/** Banner rows of the scrape review (ListItemContent 7's candidate groups). */
object InfoBanners {
    /** A rounded row holding [text] and an arrow; a tap runs [onClick]. [emphasized]: tinted with the primary colour. */
    @JvmStatic
    @Composable
    fun banner(text: String, onClick: (() -> Unit)?, modifier: Modifier? = null, emphasized: Boolean = false) {
        val colors = LocalColors.current
        // Outer padding comes before `clip` and `background`, so the 16/4 dp margin stays outside
        // the tinted shape. `clip` comes before `background`, so the fill takes the 12 dp corners.
        // Emphasized uses primary at 12% alpha; otherwise the summary colour at 8%.
        var rowModifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(if (emphasized) colors.primary.copy(alpha = 0.12f) else colors.onSurfaceVariantSummary.copy(alpha = 0.08f))
        // Added after the clip, so the press ripple stays inside the rounded corners. With a null
        // `onClick` there is no click semantics or ripple at all.
        if (onClick != null) rowModifier = rowModifier.clickable(onClick = onClick)
        // The inner 12/10 dp padding is applied after `clickable`, so it counts as part of the
        // touch area.
        Row(rowModifier.padding(horizontal = 12.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            // With `fill = false`, the text takes only its own width up to the spare space, so the
            // chevron sits right after short text and is not pushed out by long text.
            Text(text, Modifier.weight(1f, fill = false), fontSize = 14.sp)
            // The content description is null, so accessibility services treat the arrow as
            // decorative.
            Icon(PlaceholderIcons.chevronRight, null, Modifier.size(14.dp), tint = colors.onSurfaceVariantSummary)
        }
    }
}
