// Stand-in for the Miuix library's SmallTitle (top.yukonga.miuix.kmp.basic), which no registry here serves.
// Written from the app's calls only (a section title above a card); colours/styles from the theme stand-in.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/** A small section title (footnote-sized, medium weight, secondary colour) with the list's side padding. */
@Composable
fun SmallTitle(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
    insideMargin: PaddingValues = PaddingValues(28.dp, 8.dp),
) {
    Text(
        text = text,
        modifier = modifier.padding(insideMargin),
        color = textColor.takeOrElse { LocalColors.current.onSurfaceSecondary },
        fontWeight = FontWeight.Medium,
        style = LocalTextStyles.current.footnote1,
    )
}
