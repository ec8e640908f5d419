package unnamed;

/** The owner of the suspend function that FileSyncContinuation resumes (three arguments). */
public interface SyncScope {
    Object runSync(Object first, Object second, Object third, kotlin.coroutines.Continuation continuation);
}
