package unnamed

import kotlinx.serialization.Serializable

/** A song chosen (or un-chosen) for the home list, by name and artist. */
@Serializable
data class SelectionItem(
    val name: String,
    val artist: String,
    val selected: Boolean,
)
