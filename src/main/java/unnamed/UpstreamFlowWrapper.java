package unnamed;

import kotlin.coroutines.Continuation;

// A suspending call on two longs, resumed through CoroutineResumeWrapper.
public interface UpstreamFlowWrapper {
    Object C0(long first, long second, Continuation continuation);
}
