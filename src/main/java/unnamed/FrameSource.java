package unnamed;

/**
 * Contract for a seekable source that reports to a listener and is read by peek and read.
 */
public interface FrameSource {

    void setListener(PlayerListener playerListener);

    void flush();

    void start();

    void seekTo(long position);

    Object peek();

    Object read();
}
