package unnamed

import kotlinx.serialization.Serializable

/** What is needed to play an online song again: its id on the platform, its link, artist, album and audio quality. */
@Serializable
data class OnlineTrack(
    val onlineId: String?,
    val link: String?,
    val artist: String?,
    val album: String?,
    val audio: String?,
)
