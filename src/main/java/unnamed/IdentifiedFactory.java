package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A factory identified by a string id. create receives a continuation, so it may suspend.
 */
public interface IdentifiedFactory {
    String getId();
    Object create(CoverRequest param1, ContinuationImpl param2);
}
