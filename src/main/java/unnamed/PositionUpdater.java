/*
 * Pushes a new position in milliseconds to the ChunkOwner held by the strategy's owner field. A
 * private lock serializes the store and the callback, so two updatePosition calls cannot
 * interleave.
 */
package unnamed;

public final class PositionUpdater {
    public final VelocityStrategy playback;
    public final ClockSource clock;
    public final Object lock = new Object();

    public PositionUpdater(VelocityStrategy playback, ClockSource clock) {
        this.playback = playback;
        this.clock = clock;
    }

    public final void updatePosition(long ms) {
        synchronized (lock) {
            // An owner that is not a ChunkOwner fails here with ClassCastException.
            ChunkOwner chunkOwner = (ChunkOwner) playback.owner;
            chunkOwner.position = ms;
            chunkOwner.onPositionChanged(ms);
        }
    }
}
