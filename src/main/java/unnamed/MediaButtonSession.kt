package unnamed

import android.os.Handler
import androidx.media3.session.MediaSession

/** A media session together with the handler of its application thread, where its updates run. */
class MediaButtonSession(@JvmField val applicationHandler: Handler, @JvmField val mediaSession: MediaSession)
