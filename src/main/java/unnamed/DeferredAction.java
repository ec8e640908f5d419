/*
 * No-argument callback over a PlayerNode, where the byte given at construction picks the action. 0
 * runs the node's pending block against its block target. Any other value flushes the next
 * player's pending work, and does nothing when there is no next player. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final byte value;
    public final PlayerNode node;

    public DeferredAction(PlayerNode node, byte value) {
        this.value = value;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.value) {
            case 0: {
                PendingBlock block = node.pendingBlock;
                node.runBlock(block, node.blockTarget);
                return Unit.INSTANCE;
            }
            default: {
                PlayerNode next = node.nextPlayer;
                if (next != null) {
                    next.flushPending();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
