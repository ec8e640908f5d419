/*
 * Carries a byte selector and an index for three callback roles: a(xi3) may call hn3.b(), and
 * b(Object) calls one method on the target with the index, chosen by the selector. The Bundle and
 * LoadEventInfo constructors fix the selector at 4 and 0 and keep only the index.
 */
package unnamed;

import android.os.Bundle;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.session.IMediaController;

public final class ActionDispatcher implements v23, ij3, ao0 {
    public final byte actionId;
    public final int index;

    @Override
    public void a(xi3 state) {
        // hn3.b() runs only when b0() is true and the slot at index is non-null; otherwise the
        // method returns before reaching it.
        if (!state.b0() || state.l.get(this.index) == null) {
            return;
        }
        hn3.b();
    }

    public ActionDispatcher(int index, byte actionId) {
        this.actionId = actionId;
        this.index = index;
    }

    public ActionDispatcher(int i, IMediaController owner, Bundle bundle, Bundle bundle2) {
        this.actionId = (byte) 4;
        this.index = i;
    }

    public ActionDispatcher(AnalyticsListener.EventTime action, int index, LoadEventInfo first, LoadEventInfo second) {
        this.actionId = (byte) 0;
        this.index = index;
    }

    // accept(Object) (media3-session MediaSessionStub's four (int, PlayerWrapper) Consumer lambdas) moved to ActionDispatcherLibraryCases.java

    @Override
    public void b(Object t) {
        // Selector 0 calls aa.c, 1 calls lu4.f and 2 calls lu4.r; any other value, such as the 4
        // set by the Bundle constructor, also calls lu4.f.
        switch (this.actionId) {
            case 0: {
                aa target = (aa) t;
                target.getClass();
                target.c(this.index);
                return;
            }
            case 1:
                ((lu4) t).f(this.index);
                return;
            case 2:
                ((lu4) t).r(this.index);
                return;
            default:
                ((lu4) t).f(this.index);
                return;
        }
    }
}
