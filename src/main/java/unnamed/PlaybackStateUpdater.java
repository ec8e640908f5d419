/*
 * Pushes a set of captured playback settings onto a StateTransitionHandler when invoked. The
 * handler's own fields are written first, and then the three current values of the state holder
 * are copied over. Finally, if there is a notifier on the handler's controller, it is told to sync
 * with the updated handler.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.Unit;

public final class PlaybackStateUpdater implements Function0 {
    public final Function0 onTap;
    public final StateTransitionHandler target;
    public final boolean expanded;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final boolean flipped;
    public final Function0 onLongTap;
    public final PlaybackStateHolder state;

    public PlaybackStateUpdater(StateTransitionHandler target, boolean expanded, Function0 onStart,
                         Function0 onEnd, boolean flipped, Function0 onTap, Function0 onLongTap,
                         PlaybackStateHolder state) {
        this.target = target;
        this.expanded = expanded;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.flipped = flipped;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        StateTransitionHandler t = target;
        // Only an actual change of expanded reaches cancel on the controller's notifier; repeated
        // calls with the same value skip it.
        if (t.expanded != expanded) {
            t.expanded = expanded;
            Controller ctrl = t.controller;
            if (ctrl != null) {
                Notifier n = ctrl.notifier;
                if (n != null) n.cancel();
            }
        }
        t.enterState = onStart;
        t.setFlipped(flipped);
        t.exitState = onTap;
        t.resumeState = onLongTap;
        PlaybackStyle styleVal = (PlaybackStyle) state.style.getValue();
        List tracksVal = (List) state.tracks.getValue();
        List queueVal = (List) state.queue.getValue();
        // Each value must be non-null; a null throws NullPointerException here, before any of the
        // three is assigned.
        styleVal.getClass(); tracksVal.getClass(); queueVal.getClass();
        t.style = styleVal; t.tracks = tracksVal; t.queue = queueVal;
        Controller ctrl = t.controller;
        if (ctrl != null) {
            Notifier n = ctrl.notifier;
            if (n != null) n.sync(t);
        }
        return Unit.INSTANCE;
    }
}
