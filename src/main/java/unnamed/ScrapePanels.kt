/*
 * Draws the batch matching progress panel as a centred column. It holds a thin rounded bar whose
 * inner fill covers the completed share of the track, the caller's progress text, optional detail
 * and note lines in the secondary colour, and a stop text button. Colours and text styles come
 * from the Miuix theme locals, so the panel follows the current theme.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/** Panels of the scrape tab that ScrapeScreenContent calls. */
object ScrapePanels {

    /**
     * The matching stage: a bar filled completed / total, the count text ("已完成 n / total 首"), the
     * song being matched (detail), the note under it and the stop button (stopLabel, onStop).
     */
    @JvmStatic
    @Composable
    fun ProgressPanel(
        completed: Int,
        total: Int,
        modifier: Modifier,
        detail: String?,
        note: String?,
        progressText: String,
        onStop: () -> Unit,
        stopLabel: String,
    ) {
        val colors = LocalColors.current
        val styles = LocalTextStyles.current
        // A total of zero or less gives 0, which avoids dividing by zero. Otherwise the share is
        // clamped to the 0..1 range. For example, 3 of 12 gives 0.25, and 15 of 12 gives 1.
        val fraction = if (total <= 0) 0f else (completed.toFloat() / total).coerceIn(0f, 1f)
        Column(
            modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The outer box is the full-width track. Its clip gives the fill drawn inside it
            // rounded ends as well.
            Box(Modifier.fillMaxWidth().height(6.dp).clip(RoundedCornerShape(3.dp)).background(colors.secondaryContainer)) {
                Box(Modifier.fillMaxWidth(fraction).height(6.dp).background(colors.primary))
            }
            Spacer(Modifier.height(16.dp))
            Text(progressText, style = styles.body1)
            // A null or empty value skips both the spacer and the text, so no gap is left behind.
            if (!detail.isNullOrEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text(detail, color = colors.onSurfaceSecondary, style = styles.body2)
            }
            if (!note.isNullOrEmpty()) {
                Spacer(Modifier.height(8.dp))
                Text(note, color = colors.onSurfaceSecondary, style = styles.body2)
            }
            Spacer(Modifier.height(20.dp))
            TextButton(stopLabel, onStop)
        }
    }
}
