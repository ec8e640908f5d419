/*
 * Holds two composables for settings rows. SettingsListItem draws a clickable row with a title, an
 * optional summary and a trailing slot. SettingsItemTrailing fills such a slot: it can show a
 * clickable value text ahead of further trailing content.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** A settings row: title and optional summary on the left, a trailing slot on the right; the row is clickable. */
@Composable
fun SettingsListItem(
    title: String,
    summary: String?,
    onClick: () -> Unit,
    trailingContent: @Composable () -> Unit
) {
    // heightIn keeps the row at least 56dp tall even with a single short title. Because clickable
    // precedes padding, the padding is part of the tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.bodyLarge)
            // Only null hides the summary line; an empty string still gets its own Text.
            if (summary != null) {
                Text(
                    text = summary,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
        trailingContent()
    }
}

/** Trailing slot of a settings row: the value (labelled [valueLabel], clicked through [onValueClick]) when shown, then [trailing]. */
@Composable
fun SettingsItemTrailing(
    trailing: @Composable RowScope.() -> Unit,
    showValue: Boolean,
    valueLabel: String?,
    onClick: () -> Unit,
    value: String?,
    enabled: Boolean,
    highlighted: Boolean,
    onValueClick: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showValue) {
            // A null value draws as an empty text, and a null valueLabel becomes an empty content
            // description. The text is capped at 160dp and cut to one line with an ellipsis.
            // enabled gates only this text's click, and highlighted switches its colour from
            // onSurfaceVariant to primary.
            Text(
                text = value ?: "",
                modifier = Modifier
                    .widthIn(max = 160.dp)
                    .semantics { contentDescription = valueLabel ?: "" }
                    .clickable(enabled = enabled, onClick = onValueClick)
                    .padding(horizontal = 4.dp, vertical = 4.dp),
                style = MaterialTheme.typography.bodyMedium,
                color = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // trailing runs in this Row's scope, so it can use RowScope modifiers. It always follows
        // the value, 8dp apart.
        trailing()
    }
}
