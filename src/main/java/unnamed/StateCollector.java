package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument callbacks over one state. Tag 6 (SongsLibraryContent, the song action sheet's dismiss):
 * clears the selected song.
 */
public final class StateCollector implements Function0 {
    public final MutableState state;
    public final byte tag;

    public StateCollector(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 6:
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("StateCollector tag " + this.tag);
        }
    }
}
