package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

/**
 * The online search SongMatcher2 looks the same song up with on other platforms: the search sources by
 * their keys; one search = the first page of "title artist" on that source.
 */
class SongRepository2(private val sources: List<MusicSource>) {
    val supportedSources: Set<String>
        get() = sources.mapTo(LinkedHashSet()) { it.id }

    suspend fun search(source: String, title: String, artist: String): List<SongItem> {
        val searcher = sources.firstOrNull { it.id == source } ?: return emptyList()
        return searcher.searchSongs("$title $artist".trim(), 1, 20).items
    }
}

/** SongMatcher2's order of matched songs: those on the source's album first, otherwise as found. */
class SongMatchComparator(private val matcher: SongMatcher2, private val album: String) : Comparator<SongItem> {
    override fun compare(a: SongItem, b: SongItem): Int = rank(a).compareTo(rank(b))

    private fun rank(song: SongItem): Int =
        if (album.isNotEmpty() && SongMatcher2.normalizeName(song.album.orEmpty()) == album) 0 else 1
}

/** A string member of a music-info object, null when missing or not a primitive. */
internal fun JsonObject.stringOrNull(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull

/** A number member of a music-info object (also as text), null when missing or not a number. */
internal fun JsonObject.longOrNull(key: String): Long? =
    (this[key] as? JsonPrimitive)?.let { it.longOrNull ?: it.contentOrNull?.toLongOrNull() }
