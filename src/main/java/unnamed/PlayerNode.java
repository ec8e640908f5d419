package unnamed;

// A node in a chain of players: runs its pending block against its target, and can flush the next one.
public abstract class PlayerNode {
    public PendingBlock pendingBlock;
    public Object blockTarget;
    public PlayerNode nextPlayer;

    public abstract void runBlock(PendingBlock block, Object target);

    public abstract void flushPending();
}
