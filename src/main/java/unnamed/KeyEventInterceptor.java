package unnamed;

import android.view.KeyEvent;

/**
 * Either handler may be null. A null handler, or one returning false, leaves the event unconsumed.
 */
public final class KeyEventInterceptor extends Node implements pp2 {
    public az1 onKeyEvent;
    public az1 onPreKeyEvent;

    @Override // unnamed.pp2
    public final boolean G(KeyEvent keyEvent) {
        az1 handler = this.onKeyEvent;
        return handler != null && ((Boolean) handler.b(new mp2(keyEvent))).booleanValue();
    }

    @Override // unnamed.pp2
    public final boolean j(KeyEvent keyEvent) {
        az1 handler = this.onPreKeyEvent;
        return handler != null && ((Boolean) handler.b(new mp2(keyEvent))).booleanValue();
    }
}
