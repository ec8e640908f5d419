package unnamed;

/** A Releasable whose hold is given up by release (TaskDispatcher2 type 7 releases it after clearing its item state). */
public interface ReleasableHandle extends Releasable {
    void release();
}
