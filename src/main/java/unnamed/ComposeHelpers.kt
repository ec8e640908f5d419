package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import top.yukonga.miuix.kmp.basic.TextField
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.semantics.Role
import java.io.Reader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * HELPER: onPlaced = Modifier.onPlaced(block); selectable = Modifier.clickable(interactionSource, indication, enabled,
 * onClickLabel, role, onClick) (role taken as Any?, a boxed Role, so the JVM name is not mangled);
 * intercepted = Continuation.intercepted(); readAll = Reader.readText().
 */
object ComposeHelpers {
    /**
     * The text field CallbackInvoker restarts: the Miuix TextField with the same value, change callback, modifier,
     * label, enabled flag, line limits, single-line and read-only flags, visual transformation, keyboard options and
     * actions, and trailing content.
     */
    @JvmStatic
    @Composable
    fun ContentRow(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        label: String = "",
        enabled: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        singleLine: Boolean = false,
        readOnly: Boolean = false,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        trailingIcon: (@Composable () -> Any?)? = null,
    ) {
        TextField(
            value, onValueChange, modifier, label, enabled, readOnly, keyboardOptions, keyboardActions,
            trailingIcon?.let { icon -> @Composable { icon() } }, singleLine, maxLines, minLines, visualTransformation,
        )
    }

    @JvmStatic
    fun onPlaced(modifier: Modifier, onPlaced: (LayoutCoordinates) -> Unit): Modifier = modifier.onPlaced(onPlaced)

    @JvmStatic
    fun selectable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        role: Any?,
        onClick: () -> Unit,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role as Role?, onClick)

    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()

    @JvmStatic
    fun readAll(reader: Reader): String = reader.readText()
}
