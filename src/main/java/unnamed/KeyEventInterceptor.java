/*
 * Compose modifier node that hands key events to two optional callbacks, one for the normal pass
 * and one for the pre-pass.
 */
package unnamed;

import android.view.KeyEvent;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierNode;
import kotlin.jvm.functions.Function1;

public final class KeyEventInterceptor extends Modifier.Node implements KeyInputModifierNode {
    public Function1 onKeyEvent;
    public Function1 onPreKeyEvent;

    @Override // unnamed.pp2
    public final boolean G(KeyEvent keyEvent) {
        Function1 handler = this.onKeyEvent;
        // A missing handler means the event is not consumed; otherwise the handler's Boolean
        // decides, with the event wrapped in mp2 first.
        return handler != null && ((Boolean) handler.invoke(new mp2(keyEvent))).booleanValue();
    }

    @Override // unnamed.pp2
    public final boolean j(KeyEvent keyEvent) {
        Function1 handler = this.onPreKeyEvent;
        return handler != null && ((Boolean) handler.invoke(new mp2(keyEvent))).booleanValue();
    }
}
