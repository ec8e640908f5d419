package unnamed

import kotlinx.serialization.Serializable

/** Saved form of the recommended playlist. */
@Serializable
data class PlaylistDto(
    val entries: List<EntryDto>,
    val position: Int,
    val origins: List<OriginDto>,
)
