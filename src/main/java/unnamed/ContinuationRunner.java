package unnamed;

/** The owner of the suspend function that ResumableContinuation2 resumes (one argument). */
public interface ContinuationRunner {
    Object execute(Object arg, kotlin.coroutines.Continuation continuation);
}
