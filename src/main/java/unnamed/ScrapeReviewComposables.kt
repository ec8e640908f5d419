package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.TextField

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
