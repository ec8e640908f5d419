package unnamed;

/** Holder of the playback-error constant PlaybackEventHandler reads. */
public final class PlaybackErrorCodes {
    public static final int VALUE = 0;

    private PlaybackErrorCodes() {
    }
}
