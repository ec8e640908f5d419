/*
 * Queued session task that runs one of two legacy-controller commands on owner.sessionImpl rather
 * than on the session argument. Kind 0 casts the payload to a PlayerAction and runs it on the
 * player. Any other kind treats the payload as a MediaDescriptionCompat and removes the queue item
 * carrying that media ID.
 */
package unnamed;

import android.text.TextUtils;
import androidx.media3.common.Timeline;
import androidx.media3.session.MediaSessionImpl;
import androidx.media3.session.MediaSessionStub;
import androidx.media3.session.PlayerWrapper;
import androidx.media3.session.legacy.MediaDescriptionCompat;

public final class MediaSessionCommand implements MediaSessionStub.SessionTask {

    public final LegacySessionStub owner;

    public final Object payload;
    public final byte kind;

    public MediaSessionCommand(LegacySessionStub controller, Object command, byte stubKind) {
        this.kind = stubKind;
        this.owner = controller;
        this.payload = command;
    }

    @Override
    public final void execute(MediaSessionImpl session) {
        switch (this.kind) {
            case 0:
                MediaSessionImpl sessionImpl1 = this.owner.sessionImpl;
                // verifyThread is called before the player is touched, in both branches.
                sessionImpl1.verifyThread();
                ((PlayerAction) this.payload).run(sessionImpl1.player);
                break;
            default:
                String queueItemMediaId = ((MediaDescriptionCompat) this.payload).getMediaId();
                // A null or empty media ID only logs a warning.
                if (TextUtils.isEmpty(queueItemMediaId)) {
                    Streams.warn("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null");
                    break;
                } else {
                    MediaSessionImpl sessionImpl2 = this.owner.sessionImpl;
                    sessionImpl2.verifyThread();
                    PlayerWrapper player = sessionImpl2.player;
                    if (player.isCommandAvailable(17)) {
                        Timeline currentTimeline = player.getCurrentTimeline();
                        TimelineWindow window = new TimelineWindow();
                        // Windows are scanned in timeline order and only the first match is
                        // removed, so later duplicates of the same media ID stay and no match
                        // removes nothing.
                        for (int i = 0; i < currentTimeline.getWindowCount(); i++) {
                            if (TextUtils.equals(currentTimeline.getWindow(i, window, 0L).mediaItem.mediaId, queueItemMediaId)) {
                                player.removeMediaItem(i);
                                return;
                            }
                        }
                        break;
                    } else {
                        Streams.warn("MediaSessionLegacyStub", "Can't remove item by ID without COMMAND_GET_TIMELINE being available");
                        break;
                    }
                }
        }
    }
}
