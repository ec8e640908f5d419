package unnamed;

/** The receiver of SeekTimeoutCoroutine's kind 1: maps the coroutine's scale to the value it stores. */
public interface NoSource {
    float valueAt(float scale);
}
