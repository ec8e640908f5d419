package unnamed;

/** The owner of the suspend function that SuspendingContinuation2 resumes (one argument). */
public interface CacheStore {
    Object load(Object arg, kotlin.coroutines.Continuation continuation);
}
