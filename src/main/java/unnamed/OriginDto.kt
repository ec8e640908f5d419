package unnamed

import kotlinx.serialization.Serializable

/** Saved form of a playlist entry's origin. */
@Serializable
data class OriginDto(
    val type: String,
    val id: String,
    val name: String,
)
