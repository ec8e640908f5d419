/*
 * Draws the month row as a previous label, the centred month and a next label. A label is
 * clickable and drawn in the primary colour only while its flag is true, otherwise it takes the
 * summary colour. The caller owns the month and its steps, so the row keeps no state.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.YearMonth
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * The statistics page's month row: the shown month with its previous / next steps (each only while allowed). Its
 * restart lambda is the first commit's MonthPickerContent kind 1.
 */
object MonthPickerUi {
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun monthContent(month: YearMonth, canPrevious: Boolean, canNext: Boolean, onPrevious: () -> Unit, onNext: () -> Unit) {
        // This group must be closed by the endRestartGroup below, or the composer's group stack is
        // left unbalanced.
        val composer = currentComposer.startRestartGroup(-1802331170)
        val colors = LocalColors.current
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("上个月", Modifier.clickable(enabled = canPrevious, onClick = onPrevious).padding(4.dp),
                color = if (canPrevious) colors.primary else colors.onSurfaceVariantSummary)
            // The month value has no zero padding, so month 3 shows as 3; weight 1 gives the title
            // the width left by both labels, keeping it centred.
            Text("${month.year}年${month.monthValue}月", Modifier.weight(1f), fontSize = 17.sp, textAlign = TextAlign.Center)
            Text("下个月", Modifier.clickable(enabled = canNext, onClick = onNext).padding(4.dp),
                color = if (canNext) colors.primary else colors.onSurfaceVariantSummary)
        }
        // A null scope means nothing here read state; otherwise recomposition reruns the row
        // through MonthPickerContent with the same arguments.
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(
            MonthPickerContent(month, canPrevious, canNext, onPrevious, onNext, 0) as (Composer, Int) -> Unit)
    }
}
