package unnamed

import com.alvetra.player.core.data.db.SongEntity
import kotlinx.coroutines.flow.Flow
import java.io.File
import org.koin.core.context.GlobalContext

/** One timed word of a displayed lyric line (PlayerViewModel.applyLyrics), times in ms. */
data class WordTiming(val startMs: Int, val endMs: Int, val text: String) {
    // The fields GraphemeUtils.computeGlyphState reads (times in ms; no emphasis wave, the word's first character).
    @JvmField val startTime: Double = startMs.toDouble()
    @JvmField val endTime: Double = endMs.toDouble()
    @JvmField val emphasis: WordEmphasis? = null
    @JvmField val charOffset: Int = 0
}

/**
 * One lyric line as the player shows it: its words, start and end in ms, the translation, the
 * subtitle (romanization), whether the line has background vocals, and whether it is highlighted.
 */
data class LyricLineUi(
    val words: List<WordTiming>,
    val startMs: Int,
    val endMs: Int,
    val translation: String,
    val subtitle: String,
    val hasBackground: Boolean,
    val highlighted: Boolean,
)

/** The song and lyrics the player shows now, for the lyric readers outside the player screen. */
data class LyricsSnapshot(
    val trackId: String?,
    val title: String,
    val artist: String?,
    val lyrics: LyricsDocument? = null,
)

/** Something that loads one song's lyrics. */
fun interface LyricsSource {
    suspend fun load(): LyricsDocument?
}

/** Emits the lyrics sources the player should load from (PlayerViewModel's onFetchLrc). */
interface LrcProvider {
    val sources: Flow<LyricsSource?>
}

/** Request for a track's artwork: id, title, artist, album. */
data class TrackInfoRequest(val id: String, val title: String, val artist: String?, val album: String?)

/** Result of a [TrackInfoFetcher]: the artwork URL, or the failure. */
sealed class TrackInfoResult

data class FetchSuccess(val value: String) : TrackInfoResult()

data class FetchFailure(val error: Throwable?) : TrackInfoResult()

/** Looks up a track's artwork URL, skipping the URLs in excluded. */
fun interface TrackInfoFetcher {
    suspend fun fetch(request: TrackInfoRequest, excluded: Set<String>): TrackInfoResult
}

/** An online track the player plays: id, title, artist, album. */
data class RemoteTrack(val id: String, val title: String, val artist: String?, val album: String?)

/** Finds the library song for an id. */
fun interface SongResolver {
    suspend fun resolve(id: String): SongEntity?
}

/** The id, title and artist of the song the player shows, and its cover url when known. */
data class SongInfo(val id: String, val title: String, val artist: String?, @JvmField val coverUrl: String? = null) {
    /** The title, as the song rows read it. */
    @JvmField
    val name: String = title

    /** The info names a song (it has a title to look its lyrics up by); ViewModelAction2 21 reloads lyrics only then. */
    @JvmField
    val available: Boolean = title.isNotBlank()
}

/** Where the current song comes from: the local library or an online track. */
sealed class CurrentSongSource

data class LocalSongSource(val song: SongEntity) : CurrentSongSource()

data class RemoteSongSource(val track: RemoteTrack) : CurrentSongSource()

fun CurrentSongSource.toSongInfo(): SongInfo = when (this) {
    is LocalSongSource -> SongInfo(song.id, song.title, song.artist)
    is RemoteSongSource -> SongInfo(track.id, track.title, track.artist)
}

/** Player display preferences (PlayerViewModel's preferences). */
interface PlayerPreferences

object DefaultPlayerPreferences : PlayerPreferences

/**
 * Lyrics of a library song: the stored lyrics text in its stored format (qrc, yrc, otherwise
 * timed "[mm:ss.xx]" lines), or else an .lrc file beside a local audio file.
 */
object LocalLyricsLoader {
    @JvmStatic
    fun load(song: SongEntity): LyricsDocument? {
        var text = song.lyrics
        var format = song.lyricsFormat?.lowercase()
        if (text.isNullOrBlank()) {
            text = sidecarLrc(song.path)
            format = "lrc"
        }
        if (text.isNullOrBlank()) return null
        return parse(text, format)
    }

    /** Parses lyrics text of the given format (qrc, yrc, otherwise timed "[mm:ss.xx]" lines). */
    @JvmStatic
    fun parse(text: String, format: String?): LyricsDocument? {
        @Suppress("UNCHECKED_CAST")
        return when (format?.lowercase()) {
            "qrc" -> LyricParser.parseLyrics(text, "", "")
            "yrc" -> LyricsDocument(LyricParser2.parseLyricLines(text) as List<LyricLine>, null, 14)
            else -> LyricsDocument(
                LyricParser2.parseTimedLines(text) as List<LyricLine>,
                LyricSource.Local,
                LyricSyncMode.LineSynchronized,
                true,
            )
        }
    }

    /** The text of the .lrc file with the audio file's name, or null when there is none. */
    @JvmStatic
    fun sidecarLrc(path: String): String? {
        // Scanned songs' paths are content:// URIs; the file path is MediaStore's _data column (as the scan reads it).
        val filePath = if (!path.startsWith("content://")) path else runCatching {
            GlobalContext.get().get<android.content.Context>().contentResolver
                .query(android.net.Uri.parse(path), arrayOf("_data"), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
        }.getOrNull() ?: return null
        val audio = if (filePath.startsWith("file://")) File(filePath.removePrefix("file://")) else File(filePath)
        if (!audio.isAbsolute) return null
        val lrc = File(audio.parentFile, audio.nameWithoutExtension + ".lrc")
        return if (lrc.isFile) lrc.readText() else null
    }
}
