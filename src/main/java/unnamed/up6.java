package unnamed;

/** The owner of the suspend function that ResolveContinuation2 resumes (an argument and an int). */
public interface up6 {
    Object f(Object arg, int index, kotlin.coroutines.Continuation continuation);
}
