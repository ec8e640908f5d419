package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * A filter chip (SwitchingComposable variant 14, through Chips.chip): [label] in a rounded outline; with [colors] (a
 * selected chip) the outline and text take them, otherwise the theme's outline and secondary text colours. A tap calls
 * [onClick].
 */
@Composable
fun FilterChip(modifier: Modifier, label: String, colors: ChipColors?, onClick: () -> Any?) {
    val theme = LocalColors.current
    val outline = if (colors != null) Color(colors.outline.toULong()) else theme.outline
    val text = if (colors != null) Color(colors.text.toULong()) else theme.onSurfaceVariantSummary
    val shape = RoundedCornerShape(16.dp)
    Text(label, modifier.clip(shape).border(1.dp, outline, shape).clickable { onClick() }.padding(horizontal = 12.dp, vertical = 6.dp),
        fontSize = 13.sp, color = text)
}
