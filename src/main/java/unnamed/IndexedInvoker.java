/*
 * Calls the Function1 currently held in a MutableState, passing a fixed index. The function is
 * read at call time, so a later replacement in the state is used without recreating this object.
 * Both branches of the kind switch run the same body.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedInvoker implements Function0 {
    public final byte kind;
    public final int index;
    public final MutableState holder;

    public IndexedInvoker(final int index, final MutableState holder, final byte kind) {
        this.kind = kind;
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final Unit a = Unit.INSTANCE;
        final State holder = this.holder;
        final int index = this.index;
        switch (kind) {
            default: {
                ((Function1) holder.getValue()).invoke(index);
                return a;
            }
            case 0: {
                ((Function1) holder.getValue()).invoke(index);
                return a;
            }
        }
    }
}
