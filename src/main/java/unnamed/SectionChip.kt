/*
 * Draws a pill-shaped chip: an optional icon and a label in a row on a rounded fill. It uses
 * primary colours while checked and secondary-container colours otherwise. It reads colours and
 * text style from the theme locals and keeps no state; a tap calls onClick unless enabled is
 * false.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/** StateFactory.render: a checkable section chip (its icon and label; filled in the accent colour while checked); a tap runs onClick while enabled. */
object SectionChip {
    @JvmStatic
    @Composable
    fun render(
        label: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        checked: Boolean = false,
        icon: ImageVector? = null,
    ) {
        val colors = LocalColors.current
        // The icon and label share this colour, so both switch together when checked changes.
        val content = if (checked) colors.onPrimary else colors.onSecondaryContainer
        // The 50 percent corner radius rounds the ends into a pill. Clip comes before clickable,
        // so the ripple stays inside the shape. Padding comes last, so the padded area is
        // clickable too. Alpha comes after background, so it dims only the icon and label, not the
        // fill.
        Row(
            modifier
                .clip(RoundedCornerShape(50))
                .background(if (checked) colors.primary else colors.secondaryContainer)
                .clickable(enabled = enabled, onClick = onClick)
                .alpha(if (enabled) 1f else 0.5f)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) {
                // The content colour is passed as its packed bits in a Long. Size 16 dp with 4 dp
                // end padding leaves 12 dp of width for the glyph.
                WorkerLauncher.icon(icon, null, Modifier.size(16.dp).padding(end = 4.dp), content.value.toLong())
            }
            Text(label, color = content, style = LocalTextStyles.current.footnote1)
        }
    }
}
