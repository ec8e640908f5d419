package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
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
