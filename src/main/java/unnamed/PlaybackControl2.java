package unnamed;

public interface PlaybackControl2 {
    void pause();

    int indexFor(int index);

    void stop();

    int getState();

    wx1 getCurrentTrack();

    void setVolume(float volume);

    int clampIndex(int index);

    int length();

    void setMuted(boolean muted);

    wx1 getTrack(int index);

    on6 getClock();

    /**
     * Both hooks do nothing by default, so implementers override only what they need.
     */
    default void onPrepare() {
    }

    default void onRelease() {
    }
}
