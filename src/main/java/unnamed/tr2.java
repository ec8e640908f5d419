package unnamed;

/** The owner of the suspend function that ExtractContinuation resumes (three arguments). */
public interface tr2 {
    Object e(Object first, Object second, Object third, kotlin.coroutines.Continuation continuation);
}
