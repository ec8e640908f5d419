package unnamed;

/** The owner of the suspend function that ResultContinuation2 resumes. */
public interface BatchProcessor {
    Object process(kotlin.coroutines.Continuation continuation);
}
