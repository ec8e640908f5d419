/*
 * Aliases and one-line helpers for inlined Layout() code: six constants naming
 * ComposeUiNode.Companion, two identical materializeModifier wrappers, snapshot-state builders and
 * an sp converter. Nothing here holds state beyond the constants.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * HELPER: Companion/INSTANCE/instance/tools/companion/NODE_FACTORY = ComposeUiNode.Companion (read by the inlined
 * Layout() code); resolve/wrapLayout = materializeModifier; mutableStateOf; rememberUpdatedState; sp = packed
 * TextUnit of value.sp.
 */
public final class ComposerTools {
    /**
     * All six constants hold the same object, so any of the names can be used in place of another.
     */
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion tools = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion NODE_FACTORY = ComposeUiNode.Companion;

    private ComposerTools() {
    }

    public static Modifier resolve(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier wrapLayout(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static MutableState mutableStateOf(Object value) {
        // With structural equality, setting a value equal to the current one does not notify
        // readers.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** rememberUpdatedState(value); the State it returns is the remembered mutableStateOf holder. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        // The cast depends on the returned State being the mutable holder, as the comment above
        // says.
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static long sp(int value) {
        // For example, sp(16) gives the packed TextUnit for 16.sp.
        return TextUnitKt.getSp(value);
    }
}
