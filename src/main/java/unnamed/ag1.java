/*
 * Interface whose abstract members c, e and f take an event dispatcher with a format, a Looper
 * with a PlayerId, and a format. The defaults make a() and b() no-ops and make d return
 * DrmSessionReference.EMPTY, and the constant a holds DrmSessionManager.DRM_UNSUPPORTED.
 */
package unnamed;

import android.os.Looper;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

public interface ag1 {
    public static final DrmSessionManager a = DrmSessionManager.DRM_UNSUPPORTED;

    DrmSession c(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format);

    default void a() {}

    default DrmSessionManager.DrmSessionReference d(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }

    default void b() {}

    void e(Looper looper, PlayerId playerId);

    int f(Format format);
}
