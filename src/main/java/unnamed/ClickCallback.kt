package unnamed

import androidx.compose.foundation.clickable

/** A shown overlay that can be taken down (the script-source screen's indicator overlay). */
fun interface ClickCallback {
    fun dismiss()
}

/** Takes the overlay down (the name a sync job's finally block uses for [ClickCallback.dismiss]). */
fun ClickCallback.release() = dismiss()

/**
 * Modifier.clickable in its default-mask form for Java callers: bits 1, 2, 4 and 8 leave enabled (true), the click
 * label, the role and the interaction source at their defaults.
 */
fun clickable(
    modifier: androidx.compose.ui.Modifier,
    enabled: Boolean,
    onClickLabel: String?,
    role: Any?,
    interactionSource: Any?,
    onClick: () -> Unit,
    mask: Int,
): androidx.compose.ui.Modifier {
    val source = if (mask and 8 != 0) null else interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?
    return modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = if (mask and 4 != 0) null else role as androidx.compose.ui.semantics.Role?,
        interactionSource = source,
        onClick = onClick,
    )
}
