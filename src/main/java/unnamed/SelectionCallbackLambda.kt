package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/** Tag 28: the source picker's list (ComposeBlockLambda 23's LazyColumn): the field's value of each metadata candidate, the chosen one marked; a tap hands its index to onPick. */
class SelectionCallbackLambda(
    private val state: ReviewSelection,
    private val field: ReviewField,
    private val onPick: Function1<Any?, Any?>,
    tag: Byte,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val current = state.selectedCandidate(field)
        scope.itemsIndexed(state.metadata.songs) { index, item ->
            val colors = LocalColors.current
            val candidate = item as MetadataCandidate
            val value = field.value(candidate)
            Row(Modifier.fillMaxWidth().clickable { onPick.invoke(index) }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                Text(if (candidate == current) "●" else "○", color = colors.primary)
                Column(Modifier.weight(1f).padding(start = 8.dp)) {
                    Text(if (value.isNullOrBlank()) "（空）" else value)
                    Text(providerName(candidate.source?.key ?: ""), color = colors.onSurfaceSecondary,
                        style = LocalTextStyles.current.footnote1)
                }
            }
        }
    }
}
