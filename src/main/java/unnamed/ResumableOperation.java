package unnamed;

/** The owner of the suspend function that ResumableContinuation resumes (an argument and a flag). */
public interface ResumableOperation {
    Object execute(Object arg, boolean flag, kotlin.coroutines.Continuation continuation);
}
