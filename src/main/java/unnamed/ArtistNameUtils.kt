/*
 * Builds artist lookup maps, recognises placeholder artist names, and runs a suspending block that
 * falls back to a given value on failure.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import unnamed.MusicRepository.Companion.normalizeName

object ArtistNameUtils {
    val separatorPattern = Regex("""\s+[-–—]\s+""")
    val numberPrefixPattern = Regex("""^\d{1,3}\s*[.、-]\s*""")
    val unknownArtists = setOf(
        "unknown", "unknown artist", "未知艺术家", "未知歌手",
        "佚名", "群星", "various artists", "<unknown>"
    )

    fun addArtistEntry(rawName: String, originalName: String, map: LinkedHashMap<String, MutableSet<String>>) {
        val normalized = rawName.normalizeName()
        if (normalized.isNotEmpty()) {
            // Both key and value are normalized; an empty normalized key adds nothing, and a
            // repeated name stays once in the linked set.
            map.getOrPut(normalized) { linkedSetOf() }.add(originalName.normalizeName())
        }
    }

    fun isUnknownArtist(name: String): Boolean {
        // Exact match after trimming and lowercasing.
        val normalized = name.trim().lowercase()
        return normalized in unknownArtists
    }

    suspend fun runSafely(fallback: Any?, block: suspend () -> Any?): Any? = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        fallback
    }
}
