/*
 * Holds the suspended state of MusicRepository.requestApi: saved text, a saved mutex, the last
 * result and the resume label. On resume it stores the result and calls requestApi again with
 * itself, so that function continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ResumableCallContinuation extends ContinuationImpl {
    public String savedText;
    public Mutex savedMutex;
    public Object result;
    public int label;
    public final MusicRepository repository;

    public ResumableCallContinuation(MusicRepository musicRepository, SuspendContinuation continuation) {
        super(continuation);
        this.repository = musicRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so requestApi treats this call as a resumption with
        // this continuation, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.requestApi(null, this);
    }
}
