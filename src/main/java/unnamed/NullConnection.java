/*
 * MediaConnection that reports nothing and does nothing while holding a MediaSession. It reports
 * version 1, no current item, an inactive state and support for no command. It uses the default
 * UUID as its identifier. Open and close events are ignored, and getSession returns the session
 * passed to the constructor.
 */
package unnamed;

import java.util.UUID;
import androidx.media3.session.MediaSession;

public final class NullConnection implements MediaConnection {
    public final MediaSession session;

    public NullConnection(MediaSession session) {
        this.session = session;
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final MediaItem getCurrentItem() {
        return null;
    }

    @Override
    public final void onOpen(ConnectionEvent event) {
    }

    @Override
    public final UUID getIdentifier() {
        // Every instance returns the same shared identifier, so two instances cannot be told apart
        // by it.
        return Uuids.DEFAULT;
    }

    @Override
    public final void onClose(ConnectionEvent event) {
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean isSupported(String command) {
        return false;
    }

    @Override
    public final MediaSession getSession() {
        return session;
    }
}
