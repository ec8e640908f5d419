package unnamed;

/** The listener a FrameSource is given; no file names a member of it. */
public interface PlayerListener {
}
