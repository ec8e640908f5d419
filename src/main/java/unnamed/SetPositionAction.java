/*
 * Player action that seeks the controller's session player, with param1 read according to the type
 * byte. Type 0 treats param1 as a media item index. Every other type value treats it as a position
 * for seekTo. verifyThread is called on the wrapper before the wrapped player is touched.
 */
package unnamed;

import androidx.media3.session.PlayerWrapper;

public final class SetPositionAction implements PlayerAction {
    public final byte type;
    public final PlayerController player;
    public final long param1;

    public SetPositionAction(PlayerController player, long param1, byte type) {
        this.type = type;
        this.player = player;
        this.param1 = param1;
    }

    @Override
    public final void execute(TaskConfig g) {
        switch (type) {
            case 0: {
                PlayerWrapper sessionPlayer = player.sessionPlayer;
                sessionPlayer.verifyThread();
                // The long is narrowed to int, so only index values in int range reach seekToItem
                // intact.
                sessionPlayer.wrapped.seekToItem((int) param1);
                return;
            }
            default: {
                PlayerWrapper sessionPlayer = player.sessionPlayer;
                sessionPlayer.verifyThread();
                sessionPlayer.wrapped.seekTo(param1);
                return;
            }
        }
    }
}
