package unnamed;

/** The owner of the suspend function that RetryContinuation3 resumes. */
public interface RetryRunner {
    Object execute(kotlin.coroutines.Continuation continuation);
}
