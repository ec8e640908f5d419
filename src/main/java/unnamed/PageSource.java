package unnamed;

/** The owner of the suspend function that ResumableFrame resumes (a key, an index and an offset). */
public interface PageSource {
    Object load(Object key, int index, int offset, kotlin.coroutines.Continuation continuation);
}
