/*
 * Draws a lyrics search hit's snippet as one small text, at most two lines and ellipsized, with
 * the matched range in the theme's primary colour and the rest in the summary colour.
 */
package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.theme.LocalColors

/** The lyric line of a full-text lyrics hit under its song row: the snippet, with the matched part in the accent color. */
object LyricMatchViews {
    @JvmStatic
    @Composable
    fun renderLyricMatch(match: LibraryLyricMatch) {
        val colors = LocalColors.current
        val snippet = match.snippet
        val text = buildAnnotatedString {
            // Requires 0 <= matchStart <= matchEnd <= snippet length, or substring throws; e.g.
            // "la la love" with 6 and 10 gives "la la " plain and "love" accented.
            append(snippet.substring(0, match.matchStart))
            withStyle(SpanStyle(color = colors.primary)) {
                append(snippet.substring(match.matchStart, match.matchEnd))
            }
            append(snippet.substring(match.matchEnd))
        }
        BasicText(
            text,
            style = TextStyle(color = colors.onSurfaceVariantSummary, fontSize = 12.sp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
