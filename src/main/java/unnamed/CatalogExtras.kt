package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Catalog facts a search reply carries for one song, as song-extras entries (SongMapper.parseTxSong puts them in the
 * song JSON): for QQ-style ("tx") songs the "file" sizes give "catalogQuality" (Hi-Res / SQ / HQ / 标准, the labels the
 * NetEase-style parser writes through MediaHelpers.resolveQualityLabel) and "catalogQualityTiers" (128k,320k,flac,hires).
 * Other sources, or a song without sizes, give no entries.
 */
object CatalogExtras {
    @JvmStatic
    fun fromJson(song: JsonObject, source: String): Map<String, String> {
        if (source != "tx") return emptyMap()
        val file = song["file"] as? JsonObject ?: return emptyMap()
        fun size(key: String): Long = ((file[key] as? JsonPrimitive)?.longOrNull) ?: 0L
        val tiers = LinkedHashSet<String>()
        if (size("size_128mp3") > 0) tiers.add("128k")
        if (size("size_192aac") > 0 || size("size_192ogg") > 0) tiers.add("192k")
        if (size("size_320mp3") > 0) tiers.add("320k")
        if (size("size_flac") > 0) tiers.add("flac")
        if (size("size_hires") > 0) tiers.add("hires")
        val label = when {
            "hires" in tiers -> "Hi-Res"
            "flac" in tiers -> "SQ"
            "320k" in tiers -> "HQ"
            tiers.isNotEmpty() -> "标准"
            else -> return emptyMap()
        }
        return linkedMapOf("catalogQuality" to label, "catalogQualityTiers" to tiers.joinToString(","))
    }
}
