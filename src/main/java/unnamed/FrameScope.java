package unnamed;

import kotlin.coroutines.Continuation;

/** What FrameProcessor.step hands each item to (the frame keeps it as delegate across the suspension). */
public interface FrameScope {
    /** Handles the item at index; may suspend. */
    Object accept(int index, Object item, Continuation continuation);
}
