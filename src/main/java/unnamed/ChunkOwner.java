package unnamed;

// Receives position updates: keeps the last position and is told of each change.
public abstract class ChunkOwner {
    public long position;

    public abstract void onPositionChanged(long ms);
}
