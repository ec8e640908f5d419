// Stand-in for outside services (not app code): the catalogue that the stand-in servers of
// StubServers answer from. It is read from catalogue.json beside this file; every reply the
// stand-ins give is filtered or computed from these entries and the request.
package standins

import java.io.File
import java.text.Normalizer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull

class Artist(
    val key: String,
    val name: String,
    val alias: List<String>,
    val brief: String,
    val wyId: Long,
    val txMid: String,
    val mbid: String,
)

class Album(
    val key: String,
    val title: String,
    val artist: Artist,
    val year: Int,
    val wyId: Long,
    val txId: Long,
    val txMid: String,
    val kgId: Long,
    val mbid: String,
)

class Song(
    val key: String,
    val title: String,
    val artists: List<Artist>,
    val album: Album,
    val durationMs: Long,
    val wyId: Long,
    val txId: Long,
    val txMid: String,
    val kgHash: String,
    val miguId: String,
    val mbid: String,
    val isrc: String,
    val tiers: List<String>,
    val originCoverType: Int,
    val lines: List<String>,
    val translation: List<String>,
) {
    val artistNames: String get() = artists.joinToString(" / ") { it.name }

    /** Start time of line i in ms: the lines spread evenly over the song, after a 5 s intro. */
    fun lineStartMs(i: Int): Long {
        val intro = 5_000L
        val step = (durationMs - intro) / (lines.size + 1)
        return intro + i * step
    }

    fun lineEndMs(i: Int): Long = if (i + 1 < lines.size) lineStartMs(i + 1) else durationMs - 5_000L

    /** The lines as LRC, timed by lineStartMs. */
    fun lrc(): String = timed(lines)

    /** The translation as LRC on the same times, or "" without one. */
    fun translationLrc(): String = if (translation.isEmpty()) "" else timed(translation)

    private fun timed(text: List<String>): String = buildString {
        append("[ti:").append(title).append("]\n")
        append("[ar:").append(artistNames).append("]\n")
        append("[al:").append(album.title).append("]\n")
        text.forEachIndexed { i, line -> append(lrcTime(lineStartMs(i))).append(line).append('\n') }
    }
}

class Playlist(
    val key: String,
    val name: String,
    val wyId: Long,
    val txDissId: Long,
    val description: String,
    val songs: List<Song>,
)

/** A chart: all catalogue songs in the order its rule computes (newest, longest or catalogue order). */
class Chart(
    val key: String,
    val name: String,
    val wyId: Long,
    val txTopId: Long,
    val order: String,
    val description: String,
    val songs: List<Song>,
)

class UpdateRelease(
    val versionName: String,
    val versionCode: Long,
    val notes: String,
    val owner: String,
    val repo: String,
)

class Catalogue(
    val artists: List<Artist>,
    val albums: List<Album>,
    val songs: List<Song>,
    val playlists: List<Playlist>,
    val charts: List<Chart>,
    val aiModels: List<String>,
    val update: UpdateRelease,
) {
    fun songByWyId(id: Long): Song? = songs.firstOrNull { it.wyId == id }
    fun songByTxMid(mid: String): Song? = songs.firstOrNull { it.txMid == mid }
    fun songByTxId(id: Long): Song? = songs.firstOrNull { it.txId == id }
    fun artistByWyId(id: Long): Artist? = artists.firstOrNull { it.wyId == id }
    fun artistByTxMid(mid: String): Artist? = artists.firstOrNull { it.txMid == mid }
    fun songsOf(artist: Artist): List<Song> = songs.filter { artist in it.artists }
    fun albumsOf(artist: Artist): List<Album> = albums.filter { it.artist == artist }

    /**
     * Songs matching a search text: every word of the text (letters and digits, NFKC, lower case)
     * must occur in the song's title, artists, aliases or album; title hits rank first.
     */
    fun search(text: String?): List<Song> {
        val words = (text ?: "").split(Regex("\\s+")).map { norm(it) }.filter { it.isNotEmpty() }
        if (words.isEmpty()) return emptyList()
        return songs.filter { song -> words.all { it in haystack(song) } }
            .sortedByDescending { song -> words.count { it in norm(song.title) } }
    }

    /** Songs whose lyrics hold the text (normalized as in search). */
    fun searchLyrics(text: String?): List<Song> {
        val key = norm(text ?: "")
        if (key.isEmpty()) return emptyList()
        return songs.filter { song -> norm(song.lines.joinToString("")).contains(key) || norm(song.translation.joinToString("")).contains(key) }
    }

    private fun haystack(song: Song): String =
        norm(song.title + " " + song.album.title + " " + song.artists.joinToString(" ") { it.name + " " + it.alias.joinToString(" ") })

    companion object {
        @Volatile
        private var loaded: Catalogue? = null

        /**
         * The catalogue from the system property stubs.catalogue, else stubs/standins/catalogue.json
         * under the working directory (the project directory in the tests and the start).
         */
        @JvmStatic
        fun get(): Catalogue {
            loaded?.let { return it }
            synchronized(this) {
                loaded?.let { return it }
                val file = File(System.getProperty("stubs.catalogue") ?: "stubs/standins/catalogue.json")
                val parsed = parse(file.readText())
                loaded = parsed
                return parsed
            }
        }

        @JvmStatic
        fun parse(text: String): Catalogue {
            val root = Json.parseToJsonElement(text) as JsonObject
            val artists = root.arr("artists").map { a ->
                Artist(a.str("key"), a.str("name"), a.strs("alias"), a.str("brief"), a.long("wyId"), a.str("txMid"), a.str("mbid"))
            }
            val artistByKey = artists.associateBy { it.key }
            val albums = root.arr("albums").map { b ->
                Album(
                    b.str("key"), b.str("title"), artistByKey.getValue(b.str("artist")), b.long("year").toInt(),
                    b.long("wyId"), b.long("txId"), b.str("txMid"), b.long("kgId"), b.str("mbid"),
                )
            }
            val albumByKey = albums.associateBy { it.key }
            val songs = root.arr("songs").map { s ->
                Song(
                    s.str("key"), s.str("title"), s.strs("artists").map { artistByKey.getValue(it) },
                    albumByKey.getValue(s.str("album")), s.long("durationMs"), s.long("wyId"), s.long("txId"),
                    s.str("txMid"), s.str("kgHash"), s.str("miguId"), s.str("mbid"), s.str("isrc"), s.strs("tiers"),
                    s.long("originCoverType").toInt(), s.strs("lines"), s.strs("translation"),
                )
            }
            val songByKey = songs.associateBy { it.key }
            val playlists = root.arr("playlists").map { p ->
                Playlist(p.str("key"), p.str("name"), p.long("wyId"), p.long("txDissId"), p.str("description"), p.strs("songs").map { songByKey.getValue(it) })
            }
            val charts = root.arr("charts").map { c ->
                val ordered = when (c.str("order")) {
                    "newest" -> songs.sortedByDescending { it.album.year }
                    "longest" -> songs.sortedByDescending { it.durationMs }
                    else -> songs
                }
                Chart(c.str("key"), c.str("name"), c.long("wyId"), c.long("txTopId"), c.str("order"), c.str("description"), ordered)
            }
            val u = root["update"] as JsonObject
            val update = UpdateRelease(u.str("versionName"), u.long("versionCode"), u.str("notes"), u.str("owner"), u.str("repo"))
            return Catalogue(artists, albums, songs, playlists, charts, root.strs("aiModels"), update)
        }

        private fun JsonObject.arr(key: String): List<JsonObject> = (this[key] as? JsonArray)?.map { it as JsonObject } ?: emptyList()
        private fun JsonObject.str(key: String): String = (this[key] as? JsonPrimitive)?.contentOrNull ?: ""
        private fun JsonObject.long(key: String): Long = (this[key] as? JsonPrimitive)?.longOrNull ?: 0L
        private fun JsonObject.strs(key: String): List<String> = (this[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull } ?: emptyList()
    }
}

/** Letters and digits only, NFKC, lower case: the form every stand-in compares text in. */
fun norm(text: String): String =
    Normalizer.normalize(text, Normalizer.Form.NFKC).lowercase().filter { it.isLetterOrDigit() }

/** [mm:ss.xx] of a time in ms. */
fun lrcTime(ms: Long): String = "[%02d:%02d.%02d]".format(ms / 60_000, ms / 1000 % 60, ms % 1000 / 10)
