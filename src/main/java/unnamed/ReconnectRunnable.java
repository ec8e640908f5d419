/*
 * Restores a media session's player for one controller and then notifies the session. It reads the
 * session implementation from owner and passes the player and session to uf5.j0. It can then
 * restart playback from the idle or ended state and start playing. Finally it calls q on the
 * session with callback.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionImpl;

public final class ReconnectRunnable implements Runnable {
    public final um0 owner;
    public final hl3 session;
    public final boolean resetOnStart;
    public final boolean keepAlive;
    public final MediaSession.ControllerInfo callback;

    public ReconnectRunnable(um0 owner, hl3 session, boolean resetOnStart, boolean keepAlive, MediaSession.ControllerInfo callback) {
        this.owner = owner;
        this.session = session;
        this.resetOnStart = resetOnStart;
        this.keepAlive = keepAlive;
        this.callback = callback;
    }

    @Override
    public final void run() {
        MediaSessionImpl impl = ((um3) this.owner.m).h;
        impl.w();
        Player player = impl.t;
        uf5.j0(player, this.session);
        int state = player.getPlaybackState();
        boolean resetOnStart = this.resetOnStart;
        // In Media3, playback state 1 is idle and 4 is ended. Each restart step runs only if the
        // player offers the matching command: prepare (2) or seek to default position (4).
        if (resetOnStart) {
            if (state != 1) {
                if (state == 4 && player.isCommandAvailable(4)) {
                    player.seekToDefaultPosition();
                }
            } else if (player.isCommandAvailable(2)) {
                player.prepare();
            }
        }
        boolean keepAlive = this.keepAlive;
        if (keepAlive && player.isCommandAvailable(1)) {
            player.play();
        }
        iu4 builder = new iu4();
        int[] commands = {31, 2};
        builder.a.c(commands);
        builder.b(1, keepAlive);
        builder.c();
        impl.q(this.callback);
    }
}
