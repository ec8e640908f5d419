@file:JvmName("SongListSectionKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text

/**
 * DelegatingComposable's kind 0: a section titled [title] over its [items], one line each (a lyric line's text, any
 * other item as its string), in [style] and [color]. [positionMs] marks the line in effect (the last one whose start
 * is not after it), drawn at full alpha when [highlight] is set; the others are dimmed.
 */
@Composable
fun SongListSection(title: String, items: List<*>, positionMs: Long, highlight: Boolean, style: TextStyle, color: ColorValue) {
    val base = Color(color.packedValue.toULong())
    val current = items.indexOfLast { it is LyricLine && it.start <= positionMs }
    Column(Modifier.padding(vertical = 8.dp)) {
        Text(title, style = style, color = base)
        items.forEachIndexed { index, item ->
            val text = if (item is LyricLine) item.text else item.toString()
            val alpha = if (highlight && index != current) 0.5f else 1f
            Text(text, Modifier.padding(top = 4.dp), style = style, color = base.copy(alpha = base.alpha * alpha))
        }
    }
}
