package unnamed;

/** The owner of the suspend function that PlaybackContinuation resumes (one argument). */
public interface StateMachine {
    Object resume(Object arg, kotlin.coroutines.Continuation continuation);
}
