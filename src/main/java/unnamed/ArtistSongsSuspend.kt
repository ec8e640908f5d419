/*
 * Fetches an online artist's paged song list and profile over HTTP and turns the JSON replies into
 * ArtistSongPage and ArtistProfile values. fetchArtistSongs passes the page number to
 * ArtistSongsSuspend. That function calls the "wy" endpoint, or a request-body endpoint for every
 * other platform. It maps each song object through SongMapper, drops repeated song ids and works
 * out whether another page exists. loadProfile goes through CachedResultFetcher using the key
 * platform:id, while fetchProfile makes the request itself. readAtMost copies a response body into
 * memory and stops it at a byte limit.
 */
package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.readAvailable
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * Pages are 1-based and hold 30 songs each, so the offset is (page - 1) * 30. A non-success status
 * throws IllegalArgumentException, and a missing required object or array throws
 * IllegalStateException.
 */
private suspend inline fun ArtistSongsSuspend(
    key: OnlineArtistRef,
    repo: ArtistSongsRepository,
    page: Int
): ArtistSongPage {
    val client = repo.httpClient
    val platform = key.platform
    val artistId = key.id
    // Branch on platform: wy vs every other platform.
    val (pageSongs: List<SongItem>, hasMore: Boolean) = when (platform) {
        "wy" -> {
            // Page 1 asks for offset 0 and page 3 asks for offset 60, with a limit of 30 songs.
            val url = "https://music.163.com/api/v1/artist/songs?id=$artistId&order=hot&offset=${(page - 1) * 30}&limit=30"
            val body = client.request(url, referer = "https://music.163.com/")
            val json = client.parseLooseJson(body)
            // Only code 200 counts as success here; a missing code reads as null and also takes
            // the throwing branch.
            val code = json.longValueOrNull("code")
            if (code == 200L) {
                val songs = json.arrayOrNull("songs") ?: throw IllegalStateException("歌手目录返回不完整")
                // Elements that are not objects, or that parseWySong maps to null, are skipped, so
                // a page can hold fewer than 30 songs.
                val parsed = songs.mapNotNull { element ->
                    (element as? JsonObject)?.let { SongMapper.parseWySong(it) }
                }
                // distinctBy keeps the first song seen for each songId before converting it to a
                // SongItem.
                val unique = parsed.distinctBy { it.songId }.map { it.asSongItem() }
                val more = json["more"]?.jsonPrimitive?.booleanOrNull
                // The server's boolean "more" flag wins. If it is missing or not a boolean, the
                // page counts as having more when 30 or more raw entries came back, counted before
                // filtering and de-duplication.
                val reportedHasMore = more ?: (songs.size >= 30)
                unique to reportedHasMore
            } else {
                throw IllegalArgumentException("歌手目录暂不可用，请重试")
            }
        }
        else -> {
            // The same 30-song paging is used here: sin carries the offset and num carries the
            // page size.
            val body = buildJsonObject {
                put("sort", 5)
                put("singermid", artistId)
                put("sin", (page - 1) * 30)
                put("num", 30)
            }
            val request = buildRequestBody(body,
                module = "music.web_singer_info_svr",
                method = "get_singer_detail_info"
            )
            val json = client.parseLooseJson(client.requestMusicU(request))
            val reqObj = json.objectOrNull("req") ?: throw IllegalStateException("歌手目录返回不完整")

            // Ensure the "code" status is 0 (success) before parsing data.
            val code = reqObj.longValueOrNull("code")
            // A missing code reads as null, which is not 0, so it also throws.
            if (code != 0L) throw IllegalArgumentException("歌手目录暂不可用，请重试")

            val dataObj = reqObj.objectOrNull("data") ?: throw IllegalStateException("歌手目录返回不完整")

            val songListArr = dataObj.arrayOrNull("songlist") ?: throw IllegalStateException("歌手目录返回不完整")
            // As in the other branch, non-object entries and songs that parseTxSong rejects are
            // skipped.
            val parsed = songListArr.mapNotNull { (it as? JsonObject)?.let { song -> SongMapper.parseTxSong(song) } }
            val unique = parsed.distinctBy { it.songId }.map { it.asSongItem() }

            // Prefer the server-reported total_song count to determine if there are more items.
            val totalCount = dataObj.longValueOrNull("total_song")
            val reportedHasMore = if (totalCount != null) {
                // With total_song 75, page 2 gives 60 < 75, so there is more; page 3 gives 90 <
                // 75, so there is none. The Long multiply keeps large page numbers from
                // overflowing Int.
                page * 30L < totalCount
            } else {
                // Fallback: assume more exist if we received a full page.
                songListArr.size >= 30
            }
            unique to reportedHasMore
        }
    }
    // The page records the page number that was requested, whatever number of songs survived
    // filtering.
    return ArtistSongPage(
        pageSongs,
        page,
        hasMore,
    )
}

// JSON readers of the catalog replies above: a missing key or a value of another kind reads as null.
private fun JsonObject.longValueOrNull(key: String): Long? = JsonUtils2.getLong(this, key)

private fun JsonObject.arrayOrNull(key: String): JsonArray? = JsonUtils2.getArray(this, key)

private fun JsonObject.objectOrNull(key: String): JsonObject? = JsonUtils2.getObject(this, key)

/**
 * Online artist catalog (Koin single, SingleLambda 23): the artist's profile and paged song lists, from the
 * NetEase-style ("wy") or QQ-style (every other platform) web API the song pages use. OnlineArtistViewModel
 * caches the results (SongCacheStore); forceRefresh only matters to the caches.
 */
class ArtistSongsRepository(@JvmField val httpClient: HttpClient2) {
    /** Profiles fetched by CachedResultFetcher, by its cache key: (profile, fetch time in ms), oldest first. */
    val cacheEntries = LinkedHashMap<String, Pair<ArtistProfile, Long>>()

    /** The profile through CachedResultFetcher (READING: its key is ArtistLoadCoroutine's cache key, platform:id). */
    suspend fun loadProfile(artist: OnlineArtistRef, forceRefresh: Boolean): ArtistProfile =
        CachedResultFetcher(this, forceRefresh, "${artist.platform}:${artist.id}", artist).fetch()

    // The request and parsing for the given page happen in ArtistSongsSuspend.
    suspend fun fetchArtistSongs(artist: OnlineArtistRef, page: Int, forceRefresh: Boolean): ArtistSongPage =
        ArtistSongsSuspend(artist, this, page)

    // Always calls the network, unlike loadProfile. It throws IllegalArgumentException on a
    // non-success status and IllegalStateException when a required object is missing.
    suspend fun fetchProfile(artist: OnlineArtistRef): ArtistProfile {
        val client = httpClient
        return when (artist.platform) {
            "wy" -> {
                val body = client.request("https://music.163.com/api/v1/artist/${artist.id}", referer = "https://music.163.com/")
                val json = client.parseLooseJson(body)
                if (json.longValueOrNull("code") != 200L) throw IllegalArgumentException("歌手资料暂不可用，请重试")
                val info = json.objectOrNull("artist") ?: throw IllegalStateException("歌手资料返回不完整")
                // A missing alias array gives an empty list; non-string and blank entries are
                // dropped.
                val aliases = info.arrayOrNull("alias").orEmpty()
                    .mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.takeIf { alias -> alias.isNotBlank() } }
                // The name and picture fall back to the incoming reference's values when the reply
                // lacks them. A blank brief description becomes null.
                ArtistProfile(
                    OnlineArtistRef(
                        "wy",
                        artist.id,
                        JsonUtils2.getString(info, "name") ?: artist.name,
                        JsonUtils2.getString(info, "picUrl") ?: artist.avatarUrl,
                    ),
                    JsonUtils2.getString(info, "briefDesc")?.takeIf { it.isNotBlank() },
                    aliases,
                    info.longValueOrNull("musicSize"),
                    info.longValueOrNull("albumSize"),
                )
            }
            else -> {
                val param = buildJsonObject {
                    put("sort", 5)
                    put("singermid", artist.id)
                    // Only one song is requested, because this branch reads the data block's
                    // totals and brief, not its song list.
                    put("sin", 0)
                    put("num", 1)
                }
                val json = client.parseLooseJson(
                    client.requestMusicU(buildRequestBody(param, module = "music.web_singer_info_svr", method = "get_singer_detail_info")),
                )
                val reqObj = json.objectOrNull("req") ?: throw IllegalStateException("歌手资料返回不完整")
                if (reqObj.longValueOrNull("code") != 0L) throw IllegalArgumentException("歌手资料暂不可用，请重试")
                val dataObj = reqObj.objectOrNull("data") ?: throw IllegalStateException("歌手资料返回不完整")
                // singer_info is optional: without it the name falls back to artist.name. The
                // avatar always comes from the incoming reference, and aliases are always empty on
                // this branch.
                val info = dataObj.objectOrNull("singer_info")
                ArtistProfile(
                    OnlineArtistRef(
                        artist.platform,
                        artist.id,
                        info?.let { JsonUtils2.getString(it, "name") } ?: artist.name,
                        artist.avatarUrl,
                    ),
                    JsonUtils2.getString(dataObj, "singer_brief")?.takeIf { it.isNotBlank() },
                    emptyList<String>(),
                    dataObj.longValueOrNull("total_song"),
                    dataObj.longValueOrNull("total_album"),
                )
            }
        }
    }
}

private suspend inline fun CoverBytesSuspend(
    response: HttpResponse,
    maxBytes: Int
): ByteArray {
    val channel = response.bodyAsChannel()
    try {
        // A missing or unparsable Content-Length counts as 0 and passes this check; the read loop
        // still enforces the limit.
        val declaredLength = response.headers["Content-Length"]?.toLongOrNull() ?: 0L
        if (declaredLength > maxBytes) throw IOException("封面数据超过大小上限")
        // The starting buffer size and chunk size are capped at 8192 bytes, so a large maxBytes
        // does not allocate that much up front.
        val output = ByteArrayOutputStream(minOf(maxBytes, 8192))
        val buffer = ByteArray(minOf(maxBytes, 8192))
        while (true) {
            // Checks for cancellation once per chunk, so a cancelled caller stops between reads.
            currentCoroutineContext().ensureActive()
            // Ask for one byte more than the remaining budget so an oversized body is detected.
            val length = minOf(buffer.size.toLong(), maxBytes.toLong() - output.size() + 1L).toInt()
            // With maxBytes 100 and 100 bytes already held, length is min(8192, 1) = 1. Any
            // further byte then trips the check two lines below.
            val read = channel.readAvailable(buffer, 0, length)
            // A negative count means the channel is closed, so the body is complete.
            if (read < 0) break
            if (read > maxBytes - output.size()) throw IOException("封面数据超过大小上限")
            output.write(buffer, 0, read)
        }
        return output.toByteArray()
    } finally {
        // The channel is cancelled on every exit path (result, overflow error or cancellation),
        // which releases the response.
        channel.cancel(null)
    }
}

/** The response body, at most maxBytes long (a longer or declared-longer body fails); HttpDownloader's cover reads. */
suspend fun HttpResponse.readAtMost(maxBytes: Int): ByteArray = CoverBytesSuspend(this, maxBytes)
