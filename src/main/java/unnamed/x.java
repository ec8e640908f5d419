package unnamed;

/**
 * Runnable: tag 27 = PlaybackController.connect() re-posted to the main handler.
 */
public final class x implements Runnable {
    public final Object receiver;
    public final byte tag;

    public x(Object receiver, byte tag) {
        this.receiver = receiver;
        this.tag = tag;
    }

    @Override
    public void run() {
        ((PlaybackController) receiver).connect();
    }
}
