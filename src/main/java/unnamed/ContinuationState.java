/*
 * Saved frame for the suspend function SongFetcher.refreshSources. It holds the Mutex, Iterator,
 * resumed result and state that function keeps across suspensions, and each resumption calls
 * refreshSources again with this object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationState extends ContinuationImpl {
    public Mutex sequence;
    public Iterator iterator;
    public Object result;
    public int state;
    public final SongFetcher owner;

    public ContinuationState(SongFetcher scriptLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = scriptLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags this call to refreshSources as a resumption of this frame.
        this.state |= Integer.MIN_VALUE;
        return this.owner.refreshSources(this);
    }
}
