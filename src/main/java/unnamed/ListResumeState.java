/*
 * ListResumeState is the continuation frame for AppUtils.localizeTrackTitles. On resume it stores
 * the incoming result, sets the sign bit of state, and calls the function again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class ListResumeState extends ContinuationImpl {
    public int state;
    public Object input;
    public List items;

    public ListResumeState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return AppUtils.localizeTrackTitles(null, null, null, this);
    }
}
