package unnamed;

/** The owner of the suspend function that ResumableCall resumes. */
public interface PendingOperation {
    Object execute(kotlin.coroutines.Continuation continuation);
}
