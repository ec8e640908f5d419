package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** One editable field of a scrape review (ScrapeHistoryComposables kind 19 is its restart lambda): [label], its [value], an edit button. */
@Composable
fun FieldRow(label: String, value: String, onClick: () -> Unit, onChange: (String) -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextField(value = value, onValueChange = onChange, modifier = Modifier.weight(1f), label = label, singleLine = true)
        IconButton(onClick = onClick) {
            Icon(PlaceholderIcons.editIcon, label)
        }
    }
}

/**
 * The scrape review's sheet (ScrapeHistoryComposables kind 17 is its restart lambda): [content] above a cancel and a
 * confirm button; cancelling (or dismissing) stops the review's running load before [onDismiss].
 */
@Composable
fun ReviewSheet(onDismiss: () -> Unit, viewModel: ScrapeReviewViewModel, content: @Composable () -> Unit, onConfirm: () -> Unit) {
    val cancel = {
        viewModel.cancelLoad()
        onDismiss()
    }
    Dialog(onDismissRequest = cancel, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(
            Modifier.fillMaxWidth().padding(16.dp)
                .background(MiuixTheme.colorScheme.surface, RoundedCornerShape(28.dp))
                .padding(16.dp),
        ) {
            content()
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextActionButton("\u53d6\u6d88", cancel)
                TextActionButton("\u786e\u5b9a", onConfirm)
            }
        }
    }
}

// ScrapeHistoryComposables is the first commit's merged restart class a56 (its kinds 8, 21, 22 and 23 are the a56
// creations of LyricsScreen and ScrapeComposablesKt); its kinds 16 and 18 restart the review's source picker and field
// source row, the composables ScrapeUtilsKt's a56 16 and 18 restarts name (ReviewRestart): the same calls under the
// names those cases give them. SongMapperState is the review's ReviewSelection, ElementMapper its ReviewField.

/** a56 16 (ScrapeHistoryComposables kind 16): ScrapeUtilsKt.SourcePickerButton. */
fun CandidateRow(state: SongMapperState, field: ElementMapper, onDismiss: Function0<*>, onPick: Function1<*, *>, composer: Composer, changed: Int) =
    ScrapeUtilsKt.SourcePickerButton(state as ReviewSelection, field as ReviewField, onDismiss, onPick, composer, changed)

/** a56 18 (ScrapeHistoryComposables kind 18): ScrapeUtilsKt.FieldSourceRow. */
fun CandidateDetail(state: SongMapperState, field: ElementMapper, onToggle: Function0<*>, onPickSource: Function0<*>, composer: Composer, changed: Int) =
    ScrapeUtilsKt.FieldSourceRow(state as ReviewSelection, field as ReviewField, onToggle, onPickSource, composer, changed)
