package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.Colors

/** One music source of the sources list (ItemContentRenderer tag 2): its id, name and type label (本地 / WebDav / LX). */
class SourceRow(@JvmField val id: String, @JvmField val name: String, @JvmField val typeLabel: String)

/**
 * Merged card-content lambda of PlayerComposeUtils.ActionButtonBar (`new ActionButtonLambda(onClick, row, colors, 10)`,
 * the only tag the tree creates): the source's name over its type label; tapping the card content calls [onClick].
 * The layout (padding, sizes) is ASSUMED: the first commit's body is not in the tree.
 */
class ActionButtonLambda(
    private val onClick: () -> Unit,
    private val row: SourceRow,
    private val colors: Colors,
    private val tag: Byte,
) : (ColumnScope, Composer, Int) -> Unit {

    @Composable
    private fun Content() {
        Text(
            row.name,
            modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
            color = colors.onSurface,
            fontSize = 16.sp,
        )
        Text(
            row.typeLabel,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
            color = colors.onSurfaceVariantSummary,
            fontSize = 13.sp,
        )
    }

    private val body: (Composer, Int) -> Unit by lazy {
        val block: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (block as Any) as (Composer, Int) -> Unit
    }

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = body.invoke(composer, changed)
}
