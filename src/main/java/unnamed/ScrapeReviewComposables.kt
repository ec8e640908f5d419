package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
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
