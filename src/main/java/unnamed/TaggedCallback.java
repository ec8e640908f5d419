/*
 * Single-argument callback whose behavior is chosen by the kind byte set at construction, with a
 * target object stored alongside. Kind 3 reports whether an IdHolder argument has the same id as
 * the target, compared with ==. Any other kind throws IllegalStateException naming that kind.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.concurrent.CancellationException;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Matrix;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class TaggedCallback implements Function1 {
    public final byte kind;

    public final Object target;

    public TaggedCallback(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // kinds 0-2, 4-9 and default: moved verbatim to TaggedCallbackLibraryCases (library lambdas; nothing in the tree creates them).
            case 3: {
                IdHolder holder = (IdHolder) obj;
                // Both the argument and the target must be IdHolder instances, or the cast throws
                // ClassCastException; the boolean result is returned boxed.
                return holder.id == ((IdHolder) this.target).id;
            }
            default:
                throw new IllegalStateException("TaggedCallback kind " + this.kind);
        }

    }
}
