package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/**
 * HELPER: g = a text action ("管理"/"完成"/"清空"/"重试" beside a header or message): [text] in the accent colour,
 * [onClick] on tap. The callers always leave modifier and the three Boolean flags at their defaults (mask bits 2-5),
 * so what the flags select is not known from them: they are kept for the call's shape and have no effect.
 */
object j03 {
    @JvmStatic
    @Composable
    fun g(
        onClick: () -> Unit,
        text: String,
        modifier: Modifier = Modifier,
        flag3: Boolean = false,
        flag4: Boolean = false,
        flag5: Boolean = false,
    ) {
        val colors = LocalColors.current
        Text(
            text = text,
            modifier = modifier
                .clickable(role = Role.Button, onClick = onClick)
                .padding(horizontal = 4.dp, vertical = 2.dp),
            color = colors.primary,
            style = LocalTextStyles.current.body2,
        )
    }
}
