/*
 * Resets a SlotWriter's cursor fields to their starting values through reset, offered as the
 * shared DEFAULT instance.
 */
package unnamed;

import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;

public final class CursorResetter extends yh4 {
    public static final CursorResetter DEFAULT = new CursorResetter(0, 0, 3);

    @Override
    public final void reset(xd0 context, jm buffer, SlotWriter state, RememberManager channel, zh4 tracker) {
        // Fails through sk0.a while state.n is non-zero, as its message about inserting says.
        if (state.n != 0) {
            sk0.a("Cannot reset when inserting");
        }
        state.H();
        state.t = 0;
        state.u = state.n() - state.h;
        state.i = 0;
        state.j = 0;
        state.o = 0;
    }

    public CursorResetter(int first, int second, int third) {
        super(first, second, third);
    }
}
