/*
 * Draws one tappable lyric line for a list. It shows the line text with every case-insensitive
 * match of the query in bold, the translation below it in the secondary colour when it is
 * non-empty, and caller-supplied content at the row's end.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** A lyric line's row (ListUtils.LineRow): its text with [query] marked, its translation, trailing content; a tap runs [onToggle]. */
object LyricLineRow {
    @JvmStatic
    @Composable
    fun row(line: LyricLine, query: String, onToggle: () -> Unit, trailing: @Composable () -> Unit) {
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives the text column the width left over after the trailing content.
            Column(Modifier.weight(1f)) {
                androidx.compose.material3.Text(marked(line.text, query))
                val translation = line.translation
                if (!translation.isNullOrEmpty()) {
                    Text(translation, color = MiuixTheme.colorScheme.onSurfaceSecondary)
                }
            }
            trailing()
        }
    }

    /**
     * Scans left to right, appending unmatched text plainly and each match in bold, taken from
     * text so its casing stays; e.g. "Hello hello" with query "lo" gives Hel, bold lo, " hel",
     * bold lo.
     */
    private fun marked(text: String, query: String): AnnotatedString = buildAnnotatedString {
        // An empty query must return here: indexOf would match at from every time and from would
        // never advance.
        if (query.isEmpty()) {
            append(text)
            return@buildAnnotatedString
        }
        var from = 0
        while (true) {
            val at = text.indexOf(query, from, ignoreCase = true)
            if (at < 0) break
            append(text.substring(from, at))
            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            append(text.substring(at, at + query.length))
            pop()
            from = at + query.length
        }
        append(text.substring(from))
    }
}
