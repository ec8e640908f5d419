package unnamed

import androidx.media3.session.CommandButton
import com.google.common.collect.ImmutableList

/** Sets [preferences] as the session's media button preferences (tag 23, the only one its caller uses). */
class MediaButtonTask(
    private val session: MediaButtonSession,
    private val preferences: ImmutableList<*>,
    private val tag: Int,
) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        session.mediaSession.setMediaButtonPreferences(preferences as List<CommandButton>)
    }
}
