package unnamed

import kotlinx.serialization.Serializable

/** Saved form of one playlist entry. */
@Serializable
data class EntryDto(
    val origin: OriginDto,
    val title: String,
    val artist: String,
    val album: String?,
    val albumId: String?,
    val coverUrl: String?,
    val duration: Long,
    val url: String?,
    val lyric: String?,
)
