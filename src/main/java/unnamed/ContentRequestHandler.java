package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

// A flow collector whose emit is resumed through ContinuationRequest and ContinuationWrapper2.
public interface ContentRequestHandler extends FlowCollector {
}
