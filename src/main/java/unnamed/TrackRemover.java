/*
 * A one-argument function called with a track id. It removes that id's pending entry from the
 * shared map. If the policy accepts the entry's timestamp, it resets the shared AnimatableFloat to
 * 0 and launches ArtistLoadCoroutine2 in the given scope.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class TrackRemover implements Function1 {
    public final Map pending;
    public final TrackRemovalPolicy policy;
    public final AnimatableFloat controller;
    public final CoroutineScope scope;
    public final int sessionId;
    public final MutableState dispatcher;

    public TrackRemover(Map map, TrackRemovalPolicy clock, AnimatableFloat animatableFloat, CoroutineScope coroutineScope, int id, MutableState mutableState2) {
        this.pending = map;
        this.policy = clock;
        this.controller = animatableFloat;
        this.scope = coroutineScope;
        this.sessionId = id;
        this.dispatcher = mutableState2;
    }

    @Override
    public final Object invoke(Object trackIdObj) {
        Unit unit;
        // The argument must be a boxed Long: another type throws ClassCastException and null
        // throws NullPointerException on unboxing.
        long trackId = (long) trackIdObj;
        // The entry is removed before the policy check, so a rejected entry is still dropped and a
        // second call for the same id finds nothing.
        PendingTrackRemoval entry = (PendingTrackRemoval) this.pending.remove(trackId);
        if (entry != null && this.policy.shouldRemove((entry).timestamp)) {
            // The value is set to 0 on the calling thread before the coroutine is launched.
            this.controller.value = 0.0f;
            ArtistLoadCoroutine2 continuation = new ArtistLoadCoroutine2(this.controller, this.sessionId, this.dispatcher, null);
            Coroutines.launch(this.scope, null, null, continuation, 3);
        }
        unit = Unit.INSTANCE;
        return unit;
    }
}
