package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The lyrics pane's line and interlude items (LyricsKt, called by MatchItemContent with the composer and changed bits;
 * the first commit's bodies are not in the tree). Written from the call site; sizes and colours GUESS.
 */

/**
 * One lyric line: with [showWords] its timed words, each coloured from the dim colour (alpha x dimRatio) to the full
 * colour (alpha) as the playback position (LyricsLocals.LocalLyricsPosition) runs through it; otherwise the line's text in the line's colour. Under it the romanization and the
 * translation when visible. A tap calls [onSelect], a long press [onMenu]; a selected line (lineProgress 1) gets a
 * rounded tint of [cornerRadius]. onLineAction, layoutMode and the availability flags: not used by the item (GUESS).
 * Its restart is the first commit's ComposableCall (every parameter kept to call the item again).
 */
@OptIn(ExperimentalFoundationApi::class)
fun LyricLineItem(
    line: LyricLine,
    onLineAction: Function0<*>?,
    showWords: Boolean,
    cornerRadius: Float,
    progress: Float,
    lineProgress: Float,
    dimRatio: Float,
    alpha: Float,
    layoutMode: LayoutMode,
    transliterationVisible: Boolean,
    translationVisible: Boolean,
    transliterationAvailable: Boolean,
    translationAvailable: Boolean,
    onSelect: (Any?) -> Any?,
    onMenu: () -> Any?,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1946511372)
    composed {
    val color = (TrackText.LocalTextColor.current as Color).let { if (it == Color.Unspecified) Color.Black else it }
    val selected = lineProgress >= 1f && progress < 1f
    Column(
        Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(cornerRadius.dp))
            .background(if (selected) color.copy(alpha = 0.08f) else Color.Transparent)
            .combinedClickable(onClick = { onSelect(null) }, onLongClick = { onMenu() })
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        val style = TextStyle(fontSize = 20.sp, color = color.copy(alpha = alpha))
        if (showWords) {
            val position = LyricsLocals.LocalLyricsPosition.current
            // The first commit's word-by-word line (TextLayoutComposable, 20 sp as the other lines; READING: the ruby over
            // the words while romanizations show, its words coloured by the position from the dim ratio up).
            BoxWithConstraints(Modifier.fillMaxWidth().semantics { text = AnnotatedString(line.text) }) {
                TextLayoutComposable(LocalDensity.current, 20f / 24f, line, color.copy(alpha = alpha).value.toLong(), null,
                    transliterationVisible, true, { position }, dimRatio, false, false, TextDirection.Ltr, rememberTextMeasurer())
                    .invoke(this, currentComposer, 0)
            }
        } else {
            BasicText(line.text, style = style)
        }
        if (transliterationVisible) {
            BasicText(line.romanization ?: "", style = TextStyle(fontSize = 14.sp, color = color.copy(alpha = alpha * 0.8f)))
        }
        if (translationVisible) {
            BasicText(line.translation ?: "", style = TextStyle(fontSize = 14.sp, color = color.copy(alpha = alpha * 0.8f)))
        }
    }
    }(composer, changed)
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(ComposableCall(line, onLineAction, showWords, cornerRadius, progress, lineProgress, dimRatio,
        alpha, layoutMode, transliterationVisible, translationVisible, transliterationAvailable, translationAvailable, onSelect, onMenu,
        changed) as (Composer, Int) -> Unit)
}

/**
 * The countdown shown in a gap between lines: three dots that fill as the position ([position], ms) runs from the
 * interlude's start to its countdown end.
 */
fun InterludeItem(interlude: LyricInterlude, position: () -> Any?, alpha: Float, modifier: Modifier, composer: Composer, changed: Int) =
    composed {
        val color = (TrackText.LocalTextColor.current as Color).let { if (it == Color.Unspecified) Color.Black else it }
        val span = (interlude.countdownEndTimeMs - interlude.startTimeMs).coerceAtLeast(1L)
        val done = (((position() as Number).toLong() - interlude.startTimeMs).toFloat() / span).coerceIn(0f, 1f)
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (dot in 0 until 3) {
                val fill = (done * 3f - dot).coerceIn(0f, 1f)
                Box(Modifier.size(8.dp).clip(CircleShape).background(color.copy(alpha = alpha * (0.3f + 0.7f * fill))))
            }
        }
    }(composer, changed)
