package unnamed;

public final class WaitNode {
    /**
     * The shared node is built with the marker constructor, so it records no thread.
     */
    public static final WaitNode SHARED_NODE = new WaitNode(0);
    public volatile Thread waiter;
    public volatile WaitNode next;

    /**
     * A node built here records the calling thread as its waiter.
     */
    public WaitNode() {
        FutureSupport.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Creates a node without recording a waiting thread.
    public WaitNode(int marker) {}
}
