package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/**
 * HELPER: f = the app's text action, the same composable as AppUtils.InfoBanner(text, onClick, modifier, enabled)
 * (same parameters and defaults mask: bit 2 modifier, bit 3 enabled = true), drawn the same way with the Miuix
 * stand-ins: a box at least 40 dp high, clickable while enabled, padded 12/8 dp, the text centred in footnote1 style,
 * in the accent colour (disabled: the secondary colour at 50%). Callers could point at AppUtils.InfoBanner once
 * AppUtils.kt compiles.
 */
object TextControls {
    @JvmStatic
    @Composable
    fun f(text: String, onClick: () -> Unit, modifier: Modifier? = Modifier, enabled: Boolean = true) {
        val colors = LocalColors.current
        Box(
            modifier = (modifier ?: Modifier)
                .heightIn(min = 40.dp)
                .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = text,
                color = if (enabled) colors.primary else colors.onSurfaceSecondary.copy(alpha = 0.5f),
                style = LocalTextStyles.current.footnote1,
            )
        }
    }

    /** d = the search field: the query, typing hands the text to onQueryChange, its clear button (while the query is not empty) runs onClear. */
    @JvmStatic
    @Composable
    fun d(query: String, onQueryChange: (String) -> Unit, onClear: () -> Unit, modifier: Modifier?, singleLine: Boolean) {
        TextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = modifier ?: Modifier,
            singleLine = singleLine,
            trailingIcon = if (query.isEmpty()) null else {
                {
                    Box(Modifier.clickable(role = Role.Button, onClick = onClear).padding(horizontal = 12.dp, vertical = 8.dp)) {
                        Text("清除", color = LocalColors.current.primary, style = LocalTextStyles.current.footnote1)
                    }
                }
            },
        )
    }
}

