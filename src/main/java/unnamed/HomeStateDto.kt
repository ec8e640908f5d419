package unnamed

import kotlinx.serialization.Serializable

/** Saved home selection: the playlist (itself a JSON string of PlaylistDto) and the marked songs. */
@Serializable
data class HomeStateDto(
    val playlist: String,
    val list: List<SelectionItem>,
)
