package unnamed;

/** The owner of the suspend function that ResumeContinuation6 resumes (one argument). */
public interface LyricsResumer {
    Object resumeWith(Object arg, kotlin.coroutines.Continuation continuation);
}
