package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * KEPT OUT OF THE BUILD. DispatchCall's restart lambdas for composables that are not in the tree (kind 0:
 * BoxesKt.ClickableBox(modifier, onClick); the default: LabeledTextKt.LabeledValueText(label, value), which
 * ComposeScreenLambda also calls under the name ScrapeComposablesKt.LabeledValueText), moved verbatim. Nothing in the
 * tree creates these kinds (the one creator, NavigationKt.TabContent, makes kind 1). Put them back when those
 * composables exist. Lines are exactly as DispatchCall.java had them; this file is a record.
 */
final class DispatchCallLibraryCases {
    Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
    // ---- case 0 (lines as DispatchCall.java had them)
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before the stored flags go through ChangedFlags.update.
                int A = ChangedFlags.update(this.flags | 1);
                BoxesKt.ClickableBox((Modifier) this.first, (Function1) this.second, composer, A);
                return Unit.INSTANCE;
    // ---- default branch (lines as DispatchCall.java had them)
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                LabeledTextKt.LabeledValueText((String) this.first, (String) this.second, composer3, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
        }
        return null;
    }
}
