/*
 * Builds threads whose name depends on kind. A zero kind gives a daemon nonce-generator thread,
 * and any other value gives a non-daemon audio-track-release thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final byte kind;

    public NamedThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Only the kind 0 thread is made a daemon, so only it will not keep the JVM alive.
        if (this.kind != 0) {
            return new Thread(runnable, "ExoPlayer:AudioTrackReleaseThread");
        }
        Thread thread = new Thread(runnable, "ktor-nonce-generator");
        thread.setDaemon(true);
        return thread;
    }
}
