package unnamed;

import androidx.compose.runtime.State;

// Two flags read together (CaseDispatcher kind 15 draws its brush over the content while either is true).
public final class ToggleState {
    public final State first;
    public final State second;

    public ToggleState(State first, State second) {
        this.first = first;
        this.second = second;
    }
}
