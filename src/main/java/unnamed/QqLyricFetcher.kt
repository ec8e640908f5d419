/*
 * Fetches song lyrics from the y.qq.com web endpoints. Songs are found by a search, or taken
 * straight from the query's "tx" metadata, and each yields a mid and sometimes a numeric song id.
 * With an id, lyrics come from a POST whose fields are hex ciphertext that decryptHex turns into
 * text; otherwise they come from a GET by mid that returns plain or Base64 text. buildLyric
 * decides between QRC and LRC and attaches translation and romanization, while pumpLyricSearch
 * passes successive candidates to a continuation until it stops asking.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.util.Base64
import java.util.concurrent.CancellationException

/**
 * Headers for the GET lyric request by mid and for the search request.
 */
val lyricHeaders = mapOf(
    "User-Agent" to "Mozilla/5.0 (iPhone; CPU iPhone OS 14_0 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/14.0 Mobile/15E148 Safari/604.1",
    "Referer" to "https://y.qq.com/",
    "Accept" to "application/json,text/plain,*/*",
)

/**
 * Headers for the JSON POST to the musicu endpoint used by fetchLyricById.
 */
val musicHeaders = mapOf(
    "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/86.0.4240.198 Safari/537.36",
    "Referer" to "https://y.qq.com",
    "Content-Type" to "application/json",
    "Accept" to "application/json,text/plain,*/*",
)

suspend fun fetchLyricByMid(
    vc: LyricHttpClient,
    mid: String,
): LyricsProviderHit? {
    val url =
        "https://c.y.qq.com/lyric/fcgi-bin/fcg_query_lyric_new.fcg?songmid=${encode(mid)}&format=json&nobase64=1&g_tk=5381&loginUin=0&hostUin=0&inCharset=utf8&outCharset=utf-8&notice=0&platform=yqq.json&needNewCode=0"
    // Cancellation is rethrown so coroutine cancellation still propagates, while any other
    // transport failure just means no lyric.
    val raw =
        try {
            vc.fetch(url = url, headers = lyricHeaders, timeoutMs = 20_000L)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            return null
        }

    // Strip a JSONP callback wrapper such as "callback(...);"
    val unwrapped =
        raw.replace(Regex("""^\s*[a-zA-Z0-9_]*\("""), "").replace(Regex("""\)\s*;?\s*$"""), "")
    // A parse error or a top-level value that is not a JSON object both end in null.
    val root =
        try {
            unwrapped.let { Codec.json.parseToJsonElement(it) as? JsonObject }
        } catch (_: Exception) {
            return null
        } ?: return null
    // The by-mid response carries text rather than hex ciphertext, so decodeLyric is told not to
    // decrypt.
    return buildLyric(root, false)
}

suspend fun fetchLyricById(
    vc: LyricHttpClient,
    songId: Long,
): LyricsProviderHit? {
    // All whitespace is stripped from the body, which is harmless here because no string value in
    // it contains spaces; songId is interpolated as a bare number.
    val body =
        """
        {"comm":{"ct":"19","cv":"1859","uin":"0"},"req":{"method":"GetPlayLyricInfo",
        "module":"music.musichallSong.PlayLyricInfo","param":{"format":"json","crypt":1,"ct":19,
        "cv":1873,"interval":0,"lrc_t":0,"qrc":1,"qrc_t":0,"roma":1,"roma_t":0,"songID":$songId,
        "trans":1,"trans_t":0,"type":-1}}}
    """.trimIndent().replace(Regex("\\s"), "")

    val response =
        try {
            fetchLyrics(
                "https://u.y.qq.com/cgi-bin/musicu.fcg",
                FetchBlock(
                    vc,
                    "https://u.y.qq.com/cgi-bin/musicu.fcg",
                    body,
                    musicHeaders,
                    null,
                ),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            return null
        } ?: return null

    // The outer envelope code and the inner req code must both equal "0" before data is read; a
    // missing object at any level gives null.
    return try {
        val root = (response as? JsonObject) ?: return null
        if (getString(root, "code") != "0") return null
        val req = getObject(root, "req") ?: return null
        if (getString(req, "code") != "0") return null
        val data = getObject(req, "data") ?: return null
        // Fields from this endpoint are hex ciphertext, hence isHex is true.
        buildLyric(data, true)
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        null
    }
}

fun buildLyric(
    obj: JsonObject,
    isHex: Boolean,
): LyricsProviderHit? {
    // The qrc field is preferred, and the plain lyric field is used only when qrc decodes to blank
    // text.
    val lyric = decodeLyric(getString(obj, "qrc"), isHex).ifBlank { decodeLyric(getString(obj, "lyric"), isHex) }
    if (lyric.isBlank()) return null
    // QRC needs both a line starting with "[start,duration]" and a word timing like "(1000,500";
    // for example "[0,2000]Hi(0,500)" qualifies.
    val isQrc = "(?m)^\\[\\d+,\\d+\\]".toRegex().containsMatchIn(lyric) && "\\(\\d+,\\d+".toRegex().containsMatchIn(lyric)
    // Text that is not QRC must at least contain an LRC stamp such as "[00:12", or no hit is
    // returned.
    if (!isQrc && !"\\[\\d+:\\d+".toRegex().containsMatchIn(lyric)) return null

    return LyricsProviderHit(
        text = lyric,
        format = if (isQrc) LyricFormat.QRC else LyricFormat.LRC,
        translationText = decodeLyric(getString(obj, "trans"), isHex).ifBlank { null },
        romanizationText = decodeLyric(getString(obj, "roma"), isHex).ifBlank { null },
    )
}

fun decodeLyric(
    text: String?,
    isHex: Boolean,
): String {
    val trimmed = text?.trim().orEmpty()
    if (trimmed.isEmpty()) return ""
    // The hex path applies only to even-length, all-hex text; "0A1b" qualifies, whereas odd-length
    // text falls through to the Base64 attempt.
    if (isHex && trimmed.length % 2 == 0 && trimmed.all { it in '0'..'9' || it.lowercaseChar() in 'a'..'f' }) {
        val bytesText = trimmed.trim()
        val decrypted = if (bytesText.isNotEmpty() && bytesText.length % 2 == 0) decryptHex(bytesText) else null
        // A failed decryption yields empty text rather than falling back to Base64.
        return decrypted?.let { QrcDecryptor.normalizeLyric(it) } ?: ""
    }
    val s = trimmed.trim()
    // Text that already looks like LRC is normalized directly without decoding.
    if (s.startsWith('[') && "\\[\\d+:\\d+".toRegex().containsMatchIn(s)) return QrcDecryptor.normalizeLyric(s)
    // Fall back to the original text when it is not valid Base64
    val decoded =
        runCatching {
            String(Base64.getDecoder().decode(s), Charsets.UTF_8)
        }.getOrElse { s }
    return QrcDecryptor.normalizeLyric(decoded)
}

// Decrypts a hex-encoded QRC payload with three block passes, then inflates it
private fun decryptHex(hex: String): String? {
    if (!hex.all { it.isDigit() || it in 'a'..'f' || it in 'A'..'F' }) return null
    val bytes =
        runCatching {
            hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        }.getOrNull() ?: return null
    // Each pass works on whole 8-byte blocks, so 32 hex digits (16 bytes, two blocks) proceed
    // while 30 digits (15 bytes) give null.
    if (bytes.isEmpty() || bytes.size % 8 != 0) return null
    val out = ByteArray(bytes.size)
    val keys = QrcDecryptor.keySchedules
    var offset = 0
    // Each block goes through keys[0], keys[1] and keys[2] in turn, alternating between t1 and t2
    // so that the final result lands in t1.
    while (offset < bytes.size) {
        val t1 = ByteArray(8)
        val t2 = ByteArray(8)
        QrcDecryptor.permuteBlock(bytes, offset, t1, keys[0])
        QrcDecryptor.permuteBlock(t1, 0, t2, keys[1])
        QrcDecryptor.permuteBlock(t2, 0, t1, keys[2])
        System.arraycopy(t1, 0, out, offset, 8)
        offset += 8
    }
    // If inflation or UTF-8 decoding throws, the result is null.
    return runCatching { String(QrcDecryptor.inflateBytes(out), Charsets.UTF_8) }.getOrNull()
}

suspend fun searchSongs(
    vc: LyricHttpClient,
    query: TrackQuery,
): List<TxHit> {
    val keyword = buildSearchQuery(query)
    // An empty keyword skips the network call entirely.
    if (keyword.isEmpty()) return emptyList()
    val url =
        "https://c.y.qq.com/soso/fcgi-bin/search_for_qq_cp?g_tk=5381&uin=0&format=json&inCharset=utf-8&outCharset=utf-8&notice=0&platform=h5&needNewCode=1&w=${encode(keyword)}&zhidaqu=1&catZhida=1&t=0&flag=1&ie=utf-8&sem=1&aggr=0&perpage=10&n=10&p=1&remoteplace=txt.mqq.all"
    val response =
        try {
            vc.post(url = url, headers = lyricHeaders)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            return emptyList()
        }

    val root = (response as? JsonObject) ?: return emptyList()
    // Songs are read from data.song.list, and any missing level gives an empty result.
    val list = getObject(root, "data")?.let { getObject(it, "song") }?.let { getArray(it, "list") } ?: emptyList()
    return list.mapNotNull { item ->
        val mid = getString(item, "songmid")?.trim().orEmpty().ifEmpty { return@mapNotNull null }
        val songIdText = (item["songid"] as? JsonPrimitive)?.contentOrNull
        // A numeric parse is tried first so that "123.0" becomes 123, keeping only positive
        // values; otherwise an all-digit string is parsed directly.
        val songId = songIdText?.toDoubleOrNull()?.takeIf { it > 0 }?.toLong() ?: songIdText?.takeIf { "^\\d+$".toRegex().containsMatchIn(it) }?.toLongOrNull()
        TxHit(
            mid = mid,
            songId = songId,
            title = getString(item, "songname"),
            artist = asArray(item["singer"]).mapNotNull { getString(it, "name")?.takeIf(String::isNotEmpty) }.joinToString(" / "),
            album = getString(item, "albumname"),
            duration = getString(item, "interval")?.toDoubleOrNull(),
        )
    }.filter { it.mid.isNotEmpty() }.filterTopMatches(query).distinctBy { it.mid }
}

suspend fun findLyricForTrack(
    vc: LyricHttpClient,
    query: TrackQuery,
): LyricsProviderHit? {
    // A mid already present in the query's "tx" metadata bypasses the search.
    val directMid = getMetadataValue(query, "tx", "songmid", "mid", "id")
    val hit =
        if (directMid != null) {
            TxHit(directMid, getMetadataValue(query, "tx", "songid", "songId")?.toLongOrNull(), query.title, query.artist, query.album, null)
        } else {
            searchSongs(vc, query).firstOrNull() ?: return null
        }

    // The id-based fetch comes first; the mid-based fetch is used when there is no id or that
    // fetch returns null.
    return hit.songId?.let { fetchLyricById(vc, it) } ?: fetchLyricByMid(vc, hit.mid)
}

// Returns true when a hit was accepted, or when every tried song yielded lyrics
suspend fun pumpLyricSearch(
    vc: LyricHttpClient,
    query: TrackQuery,
    onHit: TrackMatchContinuation,
): Boolean {
    // seenMids ensures each mid is tried once, handled records that the continuation asked to
    // stop, and isLast turns false when any attempted fetch produced nothing.
    val seenMids = mutableSetOf<String>()
    var handled = false
    var isLast = true

    suspend fun processSong(re: TxHit) {
        // A mid that was already seen, or any song arriving after handling, is skipped.
        if (!(seenMids.add(re.mid) && !handled)) return

        val songIdFromResult = re.songId
        val primaryHit = if (songIdFromResult != null) runOrNull { fetchLyricById(vc, songIdFromResult) } else null
        if (re.songId != null && primaryHit == null) isLast = false
        if (primaryHit != null) {
            onHit(primaryHit)
            // When invokeRequest returns false, the search stops; a true result asks for more.
            handled = !primaryHit.invokeRequest(SearchSource.TX)
        }
        if (handled) return

        val fallbackHit = runOrNull { fetchLyricByMid(vc, re.mid) }
        if (fallbackHit == null) isLast = false
        // The mid-based hit is reported only if it is not equal to the id-based hit, so the same
        // lyric is not delivered twice.
        if (fallbackHit != null && fallbackHit != primaryHit) {
            onHit(fallbackHit)
            handled = !fallbackHit.invokeRequest(SearchSource.TX)
        }
    }

    val directMid = getMetadataValue(query, "tx", "songmid", "mid", "id")
    if (directMid != null) {
        val directSongId = getMetadataValue(query, "tx", "songid", "songId")?.toLongOrNull()
        processSong(TxHit(directMid, directSongId, query.title, query.artist, query.album, null))
    }
    // The direct metadata song alone may settle the search.
    if (handled) return handled || (isLast && seenMids.isNotEmpty())

    (runOrNull { searchSongs(vc, query) } ?: emptyList())
        .filterNot { it.mid in seenMids }
        .take(if (seenMids.isEmpty()) 3 else 2)
        .forEach { processSong(it); if (handled) return handled || (isLast && seenMids.isNotEmpty()) }

    // For example, two songs that both returned lyrics while the continuation kept asking give
    // true, and no songs tried gives false.
    return handled || (isLast && seenMids.isNotEmpty())
}
