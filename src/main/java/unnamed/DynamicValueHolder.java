/*
 * Wraps a MutableStateCell so read returns the cell's current value, ignoring the
 * CompositionLocalMap it is given.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class DynamicValueHolder implements lv6 {
    public final MutableStateCell state;

    public DynamicValueHolder(MutableStateCell state) {
        this.state = state;
    }

    @Override
    public final Object read(CompositionLocalMap composerState) {
        return state.getValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DynamicValueHolder)) {
            return false;
        }
        DynamicValueHolder other = (DynamicValueHolder) o;
        // Compares by reference, so two holders are equal only when they wrap the very same cell;
        // hashCode uses that cell too.
        return state == other.state;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + state + ")";
    }
}
