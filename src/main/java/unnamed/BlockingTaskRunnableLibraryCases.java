package unnamed;

import android.database.SQLException;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * KEPT OUT (record, not in the build): BlockingTaskRunnable kinds 0, 1 and 3, moved verbatim. Library code that nothing
 * creates (the tree creates kind 4 only): 0 = Room's ConnectionPoolImpl.throwTimeoutException (private), 1 and 3 name
 * the R8 types qe, y14, p54 and x03 that no file of the tree holds.
 */
final class BlockingTaskRunnableLibraryCases {
    static Object invoke(byte kind, Object target, boolean flag, Object unit) {
        switch (kind) {
            case 0:
                rm0 pool = (rm0) target;
                // flag picks which pool the message names. Both pools are always dumped, writer
                // first and then reader.
                String name = flag ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + name + " connection.");
                sb.append("\n\nWriter pool:\n");
                pool.k.d(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                pool.j.d(sb);
                String message = sb.toString();
                try {
                    x03.F(message, 5);
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    return unit;
                }
            case 1:
                qe host = (qe) target;
                // r is called only when flag is set and host.i() returns non-null.
                if (flag) {
                    y14 y = host.i();
                    if (y != null) {
                        ((MutableStateFlow) y).setValue(unit);
                    }
                }
                return unit;
            case 3:
                p54 state = (p54) target;
                try {
                    // If state.d() throws IllegalStateException, the flag is not updated, e.b() is
                    // not called, and unit is still returned.
                    state.d();
                    // e.b() runs only when the value actually changes, so repeating the same flag
                    // does not notify again.
                    if (state.d != flag) {
                        state.d = flag;
                        state.e.b();
                    }
                } catch (IllegalStateException ignored) {
                }
                return unit;
        }
        return null;
    }
}
