// Stand-in for the Miuix library's Card (top.yukonga.miuix.kmp.basic), which no registry here serves. Written from
// the app's calls only (modifier + column content); colours from the theme stand-in (LocalColors).
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.LocalColors

object CardDefaults {
    val CornerRadius: Dp = 16.dp
    val InsideMargin: PaddingValues = PaddingValues(0.dp)
}

/** A rounded card on the theme's surface colour (unless [color] is given), its content laid out as a column. */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = CardDefaults.CornerRadius,
    insideMargin: PaddingValues = CardDefaults.InsideMargin,
    color: Color = Color.Unspecified,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = RoundedCornerShape(cornerRadius)
    Column(
        modifier = modifier
            .clip(shape)
            .background(color.takeOrElse { LocalColors.current.surface }, shape)
            .padding(insideMargin),
        content = content,
    )
}
