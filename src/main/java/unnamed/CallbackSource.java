package unnamed;

/** The owner of the suspend function that CallbackContinuation2 resumes (collectTo, two arguments). */
public interface CallbackSource {
    Object collectTo(Object first, Object second, kotlin.coroutines.Continuation continuation);
}
