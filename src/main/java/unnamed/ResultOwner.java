package unnamed;

/** The owner of the suspend function that ResultContinuation4 resumes (one argument). */
public interface ResultOwner {
    Object resume(Object arg, kotlin.coroutines.Continuation continuation);
}
