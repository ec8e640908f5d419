/*
 * Lets Java code read whether an interaction source is hovered, as a Compose `State<Boolean>` that
 * updates with hover events.
 */
package unnamed;

import androidx.compose.foundation.interaction.HoverInteractionKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** HELPER: collectIsHovered = InteractionSource.collectIsHoveredAsState(). */
public final class InteractionStates {
    private InteractionStates() {
    }

    public static State collectIsHovered(InteractionSource source, Composer composer) {
        // A changed mask of 0 marks the argument as uncertain, so Compose compares the source
        // itself on recomposition.
        return HoverInteractionKt.collectIsHoveredAsState(source, composer, 0);
    }
}
