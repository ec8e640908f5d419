package unnamed

import java.text.Normalizer

/**
 * Song text comparison of the cover/metadata look-ups (ItunesMatchScorer, NeteaseSongHelper): normalized text and a
 * small match score of a found song against the wanted title, artist and album. The weights are ASSUMED (no evidence
 * in the tree): title 3 (equal) or 1 (one contains the other), artist 2 or 1, album 1 (equal, when both are given).
 */
object TextNormalizer {
    /** NFKC, lower case, bracketed parts dropped, letters and digits only; null reads as "". */
    @JvmStatic
    fun normalize(text: String?): String {
        val plain = Normalizer.normalize(text.orEmpty(), Normalizer.Form.NFKC).lowercase()
        return plain.replace(Regex("""[(\[（【][^)\]）】]*[)\]）】]"""), "").filter { it.isLetterOrDigit() }
    }

    @JvmStatic
    fun scoreMatch(title: String?, artist: String?, album: String?, wantedTitle: String?, wantedArtist: String?, wantedAlbum: String?): Int {
        var score = 0
        score += part(normalize(title), normalize(wantedTitle), 3)
        score += part(normalize(artist), normalize(wantedArtist), 2)
        val a = normalize(album)
        val b = normalize(wantedAlbum)
        if (a.isNotEmpty() && a == b) score += 1
        return score
    }

    private fun part(found: String, wanted: String, full: Int): Int = when {
        found.isEmpty() || wanted.isEmpty() -> 0
        found == wanted -> full
        found.contains(wanted) || wanted.contains(found) -> 1
        else -> 0
    }
}
