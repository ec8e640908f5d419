package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import top.yukonga.miuix.kmp.basic.TextField

/**
 * HELPER: c = the text field (Miuix TextField stand-in in stubs/) with the callers' parameter list: value,
 * onValueChange, modifier, label, singleLine, maxLines, minLines, enabled, readOnly, visualTransformation,
 * keyboardOptions, keyboardActions, trailingIcon (defaults mask bits 0-12 in that order). Argument 7 gets the
 * callers' "...Enabled"/"!busy" values, argument 8 the `locked` value LxScriptSettingsContent passes through
 * PlayerComposeUtils.ExpandableSection (whose parameter is named enabled there): so 7 = enabled, 8 = readOnly.
 * trailingIcon returns Any? so that Java can pass a
 * ComposableLambdaImpl, a Function2 returning Object).
 */
object x03 {
    @JvmStatic
    @Composable
    fun c(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier? = Modifier,
        label: String = "",
        singleLine: Boolean = false,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
        minLines: Int = 1,
        enabled: Boolean = true,
        readOnly: Boolean = false,
        visualTransformation: VisualTransformation? = VisualTransformation.None,
        keyboardOptions: KeyboardOptions? = KeyboardOptions.Default,
        keyboardActions: KeyboardActions? = KeyboardActions.Default,
        trailingIcon: (@Composable () -> Any?)? = null,
    ) {
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier ?: Modifier,
            label = label,
            enabled = enabled,
            readOnly = readOnly,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            trailingIcon = if (trailingIcon == null) null else { { trailingIcon() } },
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
        )
    }
}
