package unnamed

import androidx.compose.runtime.Composable
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/**
 * FieldValueLine: FieldSourceRow's value line: the current value and, where the proposed one differs, an arrow and the proposed
 * value (in the primary colour while the field is checked).
 */
class FieldValueLine(
    private val current: String?,
    private val colors: Colors,
    private val differs: Boolean,
    private val proposed: String?,
    private val checked: Boolean,
) : ScrapeComposableBlock() {
    @Composable
    override fun Content() {
        val style = LocalTextStyles.current.body1
        Text(current ?: "", color = colors.onSurface, style = style)
        if (differs) {
            Text(
                "→ " + (proposed ?: ""),
                color = if (checked) colors.primary else colors.onSurfaceSecondary,
                style = style,
            )
        }
    }
}
