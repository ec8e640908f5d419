package unnamed;

import java.util.ArrayList;

/** Events queued for their receivers (SuspendLambdaCallback kind 16 adds to pending). */
public final class EventDispatcher {
    public final ArrayList<PendingEvent> pending = new ArrayList<>();
}
