package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * HELPER: Modifier.clickable with the Kotlin default masks; role is taken as Any? (a boxed Role) so the JVM names
 * are not mangled.
 * - clickable(modifier, enabled, onClickLabel, role, interactionSource, onClick, mask): bits 1, 2, 4, 8 = enabled
 *   true, onClickLabel/role/interactionSource null;
 * - clickable(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, mask): bits 4, 8, 16 =
 *   enabled true, onClickLabel/role null.
 */
object Clickables {
    @JvmStatic
    fun clickable(
        modifier: Modifier,
        enabled: Boolean,
        onClickLabel: String?,
        role: Any?,
        interactionSource: MutableInteractionSource?,
        onClick: () -> Unit,
        mask: Int,
    ): Modifier = sk2.A(modifier, enabled, onClickLabel, role, interactionSource, onClick, mask)

    @JvmStatic
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClickLabel: String?,
        role: Any?,
        onClick: () -> Unit,
        mask: Int,
    ): Modifier =
        modifier.clickable(
            interactionSource,
            indication,
            if (mask and 4 != 0) true else enabled,
            if (mask and 8 != 0) null else onClickLabel,
            if (mask and 16 != 0) null else role as Role?,
            onClick,
        )
}
