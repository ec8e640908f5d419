package unnamed;

/** The owner of the suspend function that ContinuationDelegate resumes (one argument). */
public interface mu0 {
    Object b(Object arg, kotlin.coroutines.Continuation continuation);
}
