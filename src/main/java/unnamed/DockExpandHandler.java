package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Expands and collapses the bottom dock (NavigationKt.MainScreen keeps one per composition over the saveable
 * dockExpanded flag; MainScreenContent uses it).
 */
public final class DockExpandHandler {
    public final MutableState expanded;

    public DockExpandHandler(MutableState expanded) {
        this.expanded = expanded;
    }

    public final void expand() {
        this.expanded.setValue(Boolean.TRUE);
    }

    public final void collapse() {
        this.expanded.setValue(Boolean.FALSE);
    }
}
