package unnamed;

/** The owner of the suspend function that ResultContinuation5 resumes (one argument). */
public interface OuterRunner {
    Object execute(Object arg, kotlin.coroutines.Continuation continuation);
}
