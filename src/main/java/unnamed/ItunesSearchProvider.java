package unnamed;

/** The owner of the suspend function that FetchTracksContinuation resumes (one argument). */
public interface ItunesSearchProvider {
    Object fetchTracks(Object arg, kotlin.coroutines.Continuation continuation);
}
