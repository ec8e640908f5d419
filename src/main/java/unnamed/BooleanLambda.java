package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable lambdas over one flag. Tag 0: a bottom sheet's drag handle, drawn when the flag is set. */
public final class BooleanLambda implements Function2 {
    public final int tag;
    public final boolean flag;

    public BooleanLambda(byte tag, boolean flag) {
        this.tag = tag;
        this.flag = flag;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Integer) changed).intValue();
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (this.flag) {
                SheetDragHandleKt.SheetDragHandle(c, 0);
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
