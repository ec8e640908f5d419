package unnamed;

/** The owner of the suspend function that ResumableCall2 resumes (one argument). */
public interface h8 {
    Object a(Object arg, kotlin.coroutines.Continuation continuation);
}
