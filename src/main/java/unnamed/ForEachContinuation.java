/*
 * Continuation frame for SongLibraryRepository.loadSongsById that keeps a Collection and an
 * Iterator across suspensions; on resume it records the value, sets the sign bit of label, and
 * calls loadSongsById again with itself.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForEachContinuation extends ContinuationImpl {
    public Collection collection;
    public Iterator iterator;
    public int label;
    public Object result;
    public final SongLibraryRepository repository;

    public ForEachContinuation(SongLibraryRepository songLibraryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = songLibraryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSongsById(null, this);
    }
}
