package unnamed;

/** The owner of the suspend function that ResumableCall2 resumes (one argument). */
public interface SuspendFunctionOwner {
    Object a(Object arg, kotlin.coroutines.Continuation continuation);
}
