package unnamed;

/** The owner of the suspend function that ProcessContinuation resumes (two arguments). */
public interface MessageProcessor {
    Object process(Object message, Object onComplete, kotlin.coroutines.Continuation continuation);
}
