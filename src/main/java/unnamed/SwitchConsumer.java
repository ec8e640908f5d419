package unnamed;

import androidx.media3.common.Player;

public final class SwitchConsumer implements v23 {
    public final byte kind;
    public final ik3 payload;

    public SwitchConsumer(ik3 payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void b(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        // Kind 0 sends the payload to E. Every other kind value goes to F.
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
