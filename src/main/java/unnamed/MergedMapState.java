package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.Map;

/**
 * What StatefulLambda 0 returns: its two maps and its state, with the tag (1) it is created with.
 * READING: no line reads a member of it, so it only keeps what it is given.
 */
public final class MergedMapState {
    public final Map first;
    public final Map second;
    public final MutableState state;
    public final byte tag;

    public MergedMapState(Map first, Map second, MutableState state, byte tag) {
        this.first = first;
        this.second = second;
        this.state = state;
        this.tag = tag;
    }
}
