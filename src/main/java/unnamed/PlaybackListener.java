package unnamed;

public interface PlaybackListener extends EventSink {
    void onEvent(PlaybackEvent event);

    /**
     * Does nothing by default, so listeners override it only when needed.
     */
    default void onReset() {
    }
}
