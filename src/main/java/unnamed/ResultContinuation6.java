/*
 * Resumption frame for LibraryRepository.resolve, keeping the source and item locals alive while
 * it is suspended. When resumed, invokeSuspend stores the value, sets label's sign bit to mark a
 * resumption, and calls resolve again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation6 extends ContinuationImpl {
    public ItemSource source;
    public SongScanItem item;
    public Object result;
    public int label;
    public final LibraryRepository owner;

    public ResultContinuation6(LibraryRepository libraryRepository, Continuation continuation) {
        super(continuation);
        this.owner = libraryRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
