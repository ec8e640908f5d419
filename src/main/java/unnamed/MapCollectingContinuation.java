/*
 * Holds the state of a suspended enrichSongs call of SongInfoEnricher: the results list, the map
 * of results by key, the pending entry and the label. On resume it stores the result, sets the
 * sign bit of labelState and calls enrichSongs again with itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapCollectingContinuation extends ContinuationImpl {

    public ArrayList results;
    public LinkedHashMap resultsByKey;
    public PendingEntry pending;
    public Object result;
    public int labelState;
    public final SongInfoEnricher owner;

    public MapCollectingContinuation(SongInfoEnricher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under the Kotlin coroutine convention, the sign bit tells the suspend function this
        // continuation is being resumed.
        this.labelState |= Integer.MIN_VALUE;
        // Passes null as the first argument, with this continuation as the second.
        return this.owner.enrichSongs(null, this);
    }
}
