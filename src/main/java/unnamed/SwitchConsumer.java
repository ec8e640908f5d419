/*
 * Listener event that delivers one MediaMetadata to a Player.Listener. Kind 0 calls
 * onMediaMetadataChanged, and any other kind calls onPlaylistMetadataChanged.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class SwitchConsumer implements ListenerSet.Event {
    public final byte kind;
    public final MediaMetadata payload;

    public SwitchConsumer(MediaMetadata payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object obj) {
        // Throws ClassCastException if the ListenerSet holds anything other than a
        // Player.Listener.
        Player.Listener listener = (Player.Listener) obj;
        switch (this.kind) {
            case 0:
                listener.onMediaMetadataChanged(this.payload);
                break;
            default:
                listener.onPlaylistMetadataChanged(this.payload);
                break;
        }
    }
}
