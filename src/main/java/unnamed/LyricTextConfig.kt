package unnamed

import androidx.compose.ui.text.style.LineBreak

/**
 * Text settings of a lyric line (TextLayoutComposable): the line break style, and the runs that keep together (a word
 * joiner goes before each of their characters after the first). Both values are ASSUMED: no line of the first commit
 * names them; here a heading-style line break, and runs of Latin letters, digits and apostrophes.
 */
object LyricTextConfig {
    @JvmField
    val lineBreak: Int = LineBreak.Heading.hashCode()

    @JvmField
    val joinPattern: Regex = Regex("[A-Za-z0-9'’]+")
}
