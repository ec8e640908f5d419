package unnamed;

/** The owner of the suspend function that ChainedContinuation resumes. */
public interface ChainedTask {
    Object execute(kotlin.coroutines.Continuation continuation);
}
