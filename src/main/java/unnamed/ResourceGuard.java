package unnamed;

/** The second resource a ResourceHolder releases when it is closed (before the first). */
public interface ResourceGuard {
    void release();
}
