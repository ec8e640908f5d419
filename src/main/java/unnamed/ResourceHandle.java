package unnamed;

/** A resource a ResourceHolder releases when it is closed. */
public interface ResourceHandle {
    void release();
}
