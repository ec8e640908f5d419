package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 calls ClickableBox, kind 1 calls TabContent, and any other kind calls LabeledValueText.
 * The types of first and second depend on kind.
 */
public final class DispatchCall implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final byte flags;

    public DispatchCall(byte b2, int i, Object obj, Object obj2) {
        this.kind = b2;
        this.first = obj;
        this.second = obj2;
        // Only the low 8 bits of i are kept.
        this.flags = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // case 0: moved verbatim to DispatchCallLibraryCases (BoxesKt.ClickableBox is not in the tree; nothing in the build creates it).
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int A2 = ChangedFlags.update(this.flags | 1);
                NavigationKt.TabContent((MainTab) this.first, (SnapshotStateList) this.second, composer2, A2);
                return Unit.INSTANCE;
            // default branch: moved verbatim to DispatchCallLibraryCases (LabeledTextKt.LabeledValueText is not in the tree; nothing in the build creates it).
            default:
                throw new IllegalStateException("DispatchCall kind " + this.kind);
        }
    }
}
