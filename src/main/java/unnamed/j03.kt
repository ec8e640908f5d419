package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEventEffect
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.LocalTextStyles

/**
 * HELPER: g = a text action ("管理"/"完成"/"清空"/"重试" beside a header or message): [text] in the accent colour,
 * [onClick] on tap. The callers always leave modifier and the three Boolean flags at their defaults (mask bits 2-5),
 * so what the flags select is not known from them: they are kept for the call's shape and have no effect;
 * b = lifecycle-runtime-compose LifecycleEventEffect(event, lifecycleOwner, onEvent);
 * l = a labelled form field: label, value, (unknown, never passed), error text (shown below in the error colour),
 * (unknown flag, never true), locked (no editing while true), keyboard type as its int (5 = Uri; 0 = Text),
 * (unknown, never passed), onValueChange. Its callers' defaults mask has a gap (a removed parameter at bit 2 or 3,
 * so error is bit 4, locked bit 6, keyboard type bit 7, onValueChange slot 9); the defaulted arguments arrive as
 * null/false/0, which l reads as "none", so l declares a Kotlin default only on label (bit 0, never set) to get the
 * mask parameter in its JVM signature.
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

    @JvmStatic
    @Composable
    fun b(event: Lifecycle.Event, lifecycleOwner: LifecycleOwner, onEvent: () -> Unit) {
        LifecycleEventEffect(event, lifecycleOwner, onEvent)
    }

    @JvmStatic
    @Composable
    fun l(
        label: String = "",
        value: String,
        unused2: Any?,
        error: String?,
        flag4: Boolean,
        locked: Boolean,
        keyboardType: Int,
        unused7: Any?,
        onValueChange: (String) -> Unit,
    ) {
        val colors = LocalColors.current
        val styles = LocalTextStyles.current
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(text = label, color = colors.onSurfaceSecondary, style = styles.footnote1)
            TextField(
                value = value,
                onValueChange = onValueChange,
                enabled = !locked,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardTypeOf(keyboardType)),
                singleLine = true,
            )
            if (error != null) {
                Text(text = error, color = colors.error, style = styles.footnote1)
            }
        }
    }

    /** KeyboardType from its int value (1 Text ... 5 Uri ... 9 Decimal); 0 (left out) = Text. */
    private fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Text
    }
}
