/*
 * Turns a pasted playlist link into the list of songs from one of two music platforms.
 * parsePlaylistLink picks the platform key and id from the text. fetch and fetchPlaylist then send
 * the request to the QQ-style reader, which pages through a JSON POST API, or to the NetEase-style
 * reader, which reads one detail reply. Each reader reports a message through Logger3 and returns
 * null on any bad reply, which fetch turns into an exception. Songs the mapper cannot parse become
 * "待补全歌曲" placeholders whose catalog JSON keeps only their ids.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * All network reads and loose JSON parsing go through httpClient; the importer holds no other
 * state, so each fetch starts fresh.
 */
class PlaylistImporter(val httpClient: HttpClient2) {
    /** The import dialog's fetch (loadOrSaveImportedPlaylist): the playlist, or an exception when it cannot be read. */
    suspend fun fetch(request: PlaylistRequest): PlaylistResult = fetchPlaylist(request) ?: throw IllegalStateException()

    /**
     * Only the keys "wy" and "tx" are handled; any other key is reported as unsupported and yields
     * null.
     */
    suspend fun fetchPlaylist(request: PlaylistRequest): PlaylistResult? {
        return when (request.platform) {
            "wy" -> fetchNeteasePlaylist(request.id)
            "tx" -> fetchQqPlaylist(request.id)
            else -> {
                Logger3.throwIllegalArgument("暂不支持该歌单平台")
                null
            }
        }
    }

    /**
     * Any failure here drops the whole import: no partial playlist is ever returned.
     */
    suspend fun fetchQqPlaylist(id: String): PlaylistResult? {
        // The id must parse as a Long; for example "8052190267" passes, while an empty or
        // non-numeric id is rejected.
        val disstid = id.toLongOrNull()
        if (disstid == null) {
            Logger3.throwIllegalArgument("歌单编号无效")
            return null
        }

        // With 50 per page and a total of 120, pages are requested at offsets 0, 50 and 100; the
        // last returns 20 songs, offset reaches 120, and the loop stops.
        val pageSize = 50
        val songs = mutableListOf<ListItem>()
        var total: Int? = null
        var title: String? = null
        var offset = 0

        // Pages through the playlist until the reported song total has been read.
        while (true) {
            // The first pass always requests, because total stays null until the first reply has
            // been read.
            val total0 = total
            if (total0 != null && offset >= total0) break

            val payload = buildJsonObject {
                put("comm", buildJsonObject {
                    put("ct", 24)
                    put("cv", 0)
                })
                put(
                    "req",
                    buildJsonObject {
                        put("module", "music.srfDissInfo.aiDissInfo")
                        put("method", "uniform_get_Dissinfo")
                        put("param", buildJsonObject {
                            put("disstid", disstid)
                            put("enc_host_uin", "")
                            put("tag", 1)
                            put("userinfo", 1)
                            // song_begin follows the running offset, so each request asks for the
                            // next slice.
                            put("song_begin", offset)
                            put("song_num", pageSize)
                        })
                    }
                )
            }.toString()
            val raw = httpClient.requestMusicU(payload)
            val root = httpClient.parseLooseJson(raw)
            val req = root.getObject("req")
            if (req == null) {
                Logger3.throwIllegalState("QQ 音乐未返回歌单，请确认歌单公开")
                return null
            }
            // A missing code counts as success; only a present non-zero code is refused.
            val reqCode = req.getLong("code") ?: 0L
            if (reqCode != 0L) {
                Logger3.throwIllegalState("QQ 音乐无法读取歌单，请检查歌单权限")
                return null
            }
            val data = req.getObject("data")
            if (data == null) {
                Logger3.throwIllegalState("QQ 音乐歌单结构异常")
                return null
            }
            // Some replies put playlist fields directly under data, so data itself is read when
            // dirinfo is absent.
            val dirinfo = data.getObject("dirinfo") ?: data

            // The title and total come from the first page only; later pages never overwrite them.
            if (title == null) {
                title = dirinfo.getString("dissname")
                    ?: dirinfo.getString("disstname")
                    ?: dirinfo.getString("title")
            }
            if (total == null) {
                val totalValue = dirinfo.getLong("total_song_num")
                    ?: dirinfo.getLong("songnum")
                    ?: dirinfo.getLong("total")
                total = totalValue?.toInt()
                if (total == null) {
                    Logger3.throwIllegalState("平台未返回歌曲总数，请稍后重试")
                    return null
                }
                val totalCount = total
                // Accepted totals are 1 to 5000; for example 0 or 5001 stops the import before any
                // song is read.
                if (totalCount == null || totalCount <= 0 || totalCount > 5000) {
                    Logger3.throwIllegalArgument("歌单为空或超过 5000 首")
                    return null
                }
            }

            val songList = data.getArray("songlist")
            if (songList == null) {
                Logger3.throwIllegalState("平台未返回歌曲列表")
                return null
            }
            // An empty page is refused; otherwise offset would stop advancing and the loop would
            // request the same slice forever.
            if (songList.isEmpty()) {
                Logger3.throwIllegalArgument("平台返回的歌单不完整，请稍后重试")
                return null
            }

            // A single element that is not an object drops the whole import.
            songList.forEach { element ->
                val song = element as? kotlinx.serialization.json.JsonObject
                if (song == null) {
                    Logger3.throwIllegalState("平台返回的歌曲信息不完整")
                    return null
                }
                // If the mapper cannot read a song, it is kept as a placeholder instead of being
                // skipped.
                val parsed = SongMapper.parseTxSong(song)
                if (parsed != null) {
                    songs.add(parsed)
                } else {
                    // The id fields may sit under songInfo, under songinfo or on the song object
                    // itself.
                    val info = song.getObject("songInfo")
                        ?: song.getObject("songinfo")
                        ?: song
                    val mid = info.getString("mid") ?: info.getString("songmid")
                    // A placeholder needs a mid as its song id, so a song without one drops the
                    // whole import.
                    if (mid.isNullOrBlank()) {
                        Logger3.throwIllegalState("部分歌曲缺少标识，未导入")
                        return null
                    }
                    // The numeric id is optional; a null value is left out of the placeholder
                    // JSON.
                    val fallbackId = info.getString("id") ?: info.getString("songid")
                    songs.add(
                        ListItem(
                            "tx",
                            mid,
                            "待补全歌曲",
                            null,
                            null,
                            null,
                            null,
                            buildQueryString(
                                arrayOf(
                                    "songmid" to mid,
                                    "mid" to mid,
                                    "id" to fallbackId
                                ),
                                "",
                                null,
                                null,
                                null
                            ),
                            1,
                            false
                        )
                    )
                }
            }

            // The offset advances by the count actually returned, which may be fewer than
            // pageSize.
            offset += songList.size
            // Going past the total means the reply is inconsistent; for example, with a total of
            // 60, pages of 50 and 50 give 100 > 60.
            if (offset > total) {
                Logger3.throwIllegalArgument("平台返回的歌单数量异常，请稍后重试")
                return null
            }
        }

        // The title is checked only after every page has been read.
        if (title.isNullOrBlank()) {
            Logger3.throwIllegalState("平台未返回歌单名称")
            return null
        }
        return PlaylistResult(title, songs)
    }

    suspend fun fetchNeteasePlaylist(id: String): PlaylistResult? {
        // The numeric check also means only digits are placed in the URL below.
        if (id.toLongOrNull() == null) {
            Logger3.throwIllegalArgument("歌单编号无效")
            return null
        }

        val url = "https://music.163.com/api/v6/playlist/detail?id=$id"
        val payload = httpClient.request(url, "https://music.163.com/")
        val root = httpClient.parseLooseJson(payload)
        // The reply may put the playlist under "playlist" or under "result".
        val playlist = root.getObject("playlist") ?: root.getObject("result")
        if (playlist == null) {
            Logger3.throwIllegalState("无法读取歌单，请确认歌单公开且链接有效")
            return null
        }
        // A blank name counts as missing.
        val name = playlist.getString("name")?.takeIf { it.isNotBlank() }
        if (name == null) {
            Logger3.throwIllegalState("平台未返回歌单名称")
            return null
        }

        val trackIds = playlist.getArray("trackIds")
        if (trackIds == null) {
            Logger3.throwIllegalState("平台未返回完整歌曲列表，请稍后重试")
            return null
        }
        // Elements that are not objects, or that have no id, are dropped silently; the count check
        // below catches the difference.
        val orderedIds = trackIds.mapNotNull { element ->
            (element as? kotlinx.serialization.json.JsonObject)?.getLong("id")
        }
        val trackCount = playlist.getLong("trackCount")
        if (trackCount == null) {
            Logger3.throwIllegalState("平台未返回歌曲总数，请稍后重试")
            return null
        }
        // The ids must match trackCount exactly and must not be empty; for example, a trackCount
        // of 120 with only 100 ids is refused.
        if (trackCount != orderedIds.size.toLong() || orderedIds.isEmpty()) {
            Logger3.throwIllegalArgument("平台返回的歌单不完整或没有歌曲，请检查歌单权限")
            return null
        }
        if (orderedIds.size > 5000) {
            Logger3.throwIllegalArgument("歌单超过 5000 首，请分成多个歌单导入")
            return null
        }

        val songsById = mutableMapOf<Long, ListItem>()
        // tracks may hold details for only some of the ids, or may be missing; neither case is an
        // error.
        val tracks = playlist.getArray("tracks")
        tracks?.forEach { element ->
            val track = element as? kotlinx.serialization.json.JsonObject ?: return@forEach
            val item = SongMapper.parseWySong(track) ?: return@forEach
            songsById[item.songId.toLong()] = item
        }

        // The order comes from trackIds. Ids without parsed details become placeholders, tracks
        // not listed in trackIds are dropped, and a repeated id yields the same item twice.
        val items = orderedIds.map { songId ->
            songsById[songId] ?: ListItem(
                "wy",
                songId.toString(),
                "待补全歌曲",
                null,
                null,
                null,
                null,
                buildQueryString(arrayOf("id" to songId.toString()), "", null, null, null),
                1,
                false
            )
        }
        return PlaylistResult(name = name, items = items)
    }
}

/** Which playlist to import: platform key ("wy" NetEase-style, "tx" QQ-style) and its id there. */
data class PlaylistRequest(@JvmField val platform: String, @JvmField val id: String)

/** An imported playlist: its name and songs in the platform's order (placeholders for unreadable ones). */
data class PlaylistResult(@JvmField val name: String, @JvmField val items: List<ListItem>) {
    /** The names the import dialog's load-or-save step (loadOrSaveImportedPlaylist) reads. */
    val title: String get() = name
    /**
     * tracks returns the same list as items, not a copy.
     */
    val tracks: List<ListItem> get() = items
}

/**
 * The pattern matches any subdomain of 163.com with "playlist" somewhere before an id query
 * parameter. The lazy \S*? parts take the first such id and stop at whitespace, so a link inside
 * share text is still found.
 */
private val wyPlaylistLink = Regex("""https?://(?:[\w-]+\.)*163\.com/\S*?playlist\S*?[?&]id=(\d+)""")
/**
 * This is the path form, where the playlist number follows "playlist/" directly.
 */
private val txPlaylistPath = Regex("""https?://(?:[\w-]+\.)*qq\.com/\S*?playlist/(\d+)""")
/**
 * This is the query form: an id after a taoge or playlist path, or a disstid parameter anywhere on
 * a qq.com link.
 */
private val txPlaylistQuery = Regex("""https?://(?:[\w-]+\.)*qq\.com/(?:\S*?(?:taoge|playlist)\S*?[?&]id=|\S*?[?&]disstid=)(\d+)""")

/**
 * The playlist a pasted share text or link names (the import dialog's first step): a NetEase-style
 * music.163.com ...playlist...?id=N link, or a QQ-style y.qq.com .../playlist/N, ...taoge|playlist...?id=N or ...?disstid=N link.
 * Any other text is refused with a message.
 */
fun parsePlaylistLink(text: String): PlaylistRequest {
    // The NetEase-style form is tried first. For QQ-style links, the path form wins over the query
    // form when both match.
    wyPlaylistLink.find(text)?.let { return PlaylistRequest("wy", it.groupValues[1]) }
    (txPlaylistPath.find(text) ?: txPlaylistQuery.find(text))?.let { return PlaylistRequest("tx", it.groupValues[1]) }
    // The message asks the user to paste a NetEase Cloud Music or QQ Music playlist share link.
    throw IllegalArgumentException("无法识别的歌单链接，请粘贴网易云音乐或 QQ 音乐的歌单分享链接")
}

// JSON readers of the replies above: a missing key or a value of another kind reads as null.
private fun JsonObject.getObject(key: String): JsonObject? = JsonUtils2.getObject(this, key)

private fun JsonObject.getArray(key: String): JsonArray? = JsonUtils2.getArray(this, key)

private fun JsonObject.getString(key: String): String? = JsonUtils2.getString(this, key)

private fun JsonObject.getLong(key: String): Long? = JsonUtils2.getLong(this, key)

/** Catalog JSON of a placeholder song: its ids (null ones left out) and name, as the song mapper writes it. */
private fun buildQueryString(ids: Array<out Pair<String, String?>>, name: String?, singer: String?, album: String?, interval: Long?): String =
    JsonUtils2.buildSongJson(ids, name, singer, album, interval, null)
