/*
 * Holds the locals of SongFetcher.resolveUrl across each suspension, so the call can pick up where
 * it paused. When resumed, invokeSuspend stores the resumed value and re-enters resolveUrl with
 * null arguments, because the real inputs are read back from these fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;

public final class BatchContinuation extends ContinuationImpl {
    public int label;
    public List sources;
    public String name;
    public String url;
    public AudioQuality context;
    public Function2 callback;
    public List results;
    public Mutex queue;
    public List entries;
    public Iterator iterator;
    public ScriptLoader script;
    public LxMusicUrl response;
    public boolean cached;
    public boolean failed;
    public Object result;
    public final SongFetcher owner;

    public BatchContinuation(SongFetcher loader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this frame as a resumption rather than a fresh call, so
        // resolveUrl reuses it instead of building a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveUrl(null, null, null, null, null, false, this);
    }
}
