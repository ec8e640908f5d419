// Stand-in for outside services (not app code): the music and lyrics web APIs the app calls, at
// the host names and paths it uses, answering from the catalogue (catalogue.json) by filtering and
// computing from each request. Reply shapes carry the fields the app's parsers read.
//
//   music.163.com         /api/search/get (type 1 songs, 1006 lyrics), /api/search/get/web,
//                         /api/song/detail/?ids=[..], /api/v6/playlist/detail?id=,
//                         /api/personalized/playlist?limit=, /api/v1/artist/songs?id=&offset=&limit=,
//                         /api/v1/artist/{id}, /api/toplist (charts; a chart's songs via playlist detail)
//   p1/p2.music.126.net   album and artist pictures;  m701.music.126.net  audio (WAV)
//   u.y.qq.com            POST /cgi-bin/musicu.fcg: uniform_get_Dissinfo, get_singer_detail_info,
//                         GetPlayLyricInfo, ToplistInfoServer GetAll / GetDetail
//   c.y.qq.com            /soso/fcgi-bin/search_for_qq_cp?w=, /lyric/fcgi-bin/fcg_query_lyric_new.fcg?songmid=
//   y.gtimg.cn            /music/photo_new/T002R{w}x{h}M000{albumMid}.jpg, T001...{singerMid}.jpg
//   songsearch.kugou.com  /song_search_v2?keyword=&pagesize=
//   m.music.migu.cn       /migu/remoting/scr_search_tag?keyword=&rows=;  d.musicapp.migu.cn covers
//   musicbrainz.org       /ws/2/recording/?query=recording:"..." [AND artist:"..."] [AND release:"..."]
//   coverartarchive.org   /release/{mbid}, /release/{mbid}/{n}-{size}.jpg
//   cdn.jsdelivr.net      /gh/amll-dev/amll-ttml-db@main/raw-lyrics/{id}(.ttml), .../metadata/raw-lyrics-index.jsonl
//   api.lrc.cx            /lyrics, /jsonapi, /cover (?title=&artist=&album=)
//   lrclib.net            /api/get, /api/search
//   music-api.gdstudio.xyz /api.php?types=search|pic|lyric|url
package standins

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import mockwebserver3.MockResponse

class MusicApiStandIn(private val catalogue: Catalogue) {

    fun answer(call: StandInCall): MockResponse? = when (call.host) {
        "music.163.com" -> netease(call)
        "p1.music.126.net", "p2.music.126.net" -> neteasePicture(call)
        "m701.music.126.net" -> audio(call)
        "u.y.qq.com" -> musicu(call)
        "c.y.qq.com" -> qqSearchOrLyric(call)
        "y.qq.com" -> Reply.text("<html><body>stand-in</body></html>", "text/html; charset=utf-8")
        "y.gtimg.cn" -> qqPicture(call)
        "songsearch.kugou.com" -> kugou(call)
        "m.music.migu.cn" -> migu(call)
        "d.musicapp.migu.cn" -> miguPicture(call)
        "musicbrainz.org" -> musicBrainz(call)
        "coverartarchive.org" -> coverArtArchive(call)
        "cdn.jsdelivr.net" -> ttml(call)
        "api.lrc.cx" -> lrcApi(call)
        "lrclib.net" -> lrclib(call)
        "music-api.gdstudio.xyz" -> gdStudio(call)
        else -> null
    }

    // ---------------------------------------------------------------- NetEase-style (wy)

    private fun neteasePicUrl(id: Long) = "https://p1.music.126.net/${id.toString(36)}/$id.jpg"

    private fun wyArtist(a: Artist): JsonObject = buildJsonObject {
        put("id", a.wyId)
        put("name", a.name)
        put("picUrl", neteasePicUrl(a.wyId))
        put("img1v1Url", neteasePicUrl(a.wyId))
        putJsonArray("alias") { a.alias.forEach { add(JsonPrimitive(it)) } }
    }

    private fun wyAlbum(b: Album): JsonObject = buildJsonObject {
        put("id", b.wyId)
        put("name", b.title)
        put("picUrl", neteasePicUrl(b.wyId))
        put("publishTime", java.time.LocalDate.of(b.year, 1, 1).toEpochDay() * 86_400_000L)
    }

    /** One song with both field spellings (ar/artists, al/album, dt/duration) and its quality tiers. */
    private fun wySong(s: Song): JsonObject = buildJsonObject {
        put("id", s.wyId)
        put("name", s.title)
        put("ar", JsonArray(s.artists.map { wyArtist(it) }))
        put("artists", JsonArray(s.artists.map { wyArtist(it) }))
        put("al", wyAlbum(s.album))
        put("album", wyAlbum(s.album))
        put("dt", s.durationMs)
        put("duration", s.durationMs)
        put("originCoverType", s.originCoverType)
        put("isrc", s.isrc)
        // Every song gets fee 0, and every privileges entry below gets st 0. The real NetEase API
        // gives these values per song, so the app's paid or unavailable branches never run against
        // this stub.
        put("fee", 0)
        val rates = mapOf("l" to 128_000L, "m" to 192_000L, "h" to 320_000L, "sq" to 900_000L, "hr" to 2_300_000L)
        for (tier in s.tiers) {
            val br = rates[tier] ?: continue
            putJsonObject(tier) {
                put("br", br)
                put("size", br / 8 * s.durationMs / 1000)
            }
        }
    }

    private fun netease(call: StandInCall): MockResponse {
        val path = call.path.trimEnd('/')
        return when {
            path == "/api/search/get" || path == "/api/search/get/web" -> neteaseSearch(call)
            path == "/api/song/detail" -> {
                val ids = (call.query("ids") ?: call.query("id") ?: "").trim('[', ']', ' ')
                    .split(',').mapNotNull { it.trim().toLongOrNull() }
                val songs = ids.mapNotNull { catalogue.songByWyId(it) }
                Reply.json(buildJsonObject {
                    put("code", 200)
                    put("songs", JsonArray(songs.map { wySong(it) }))
                    putJsonArray("privileges") { songs.forEach { add(buildJsonObject { put("id", it.wyId); put("st", 0) }) } }
                })
            }
            path == "/api/v6/playlist/detail" -> {
                val id = call.query("id")?.toLongOrNull()
                val playlist = catalogue.playlists.firstOrNull { it.wyId == id }
                    ?: catalogue.charts.firstOrNull { it.wyId == id }?.let { Playlist(it.key, it.name, it.wyId, it.txTopId, it.description, it.songs) }
                    ?: return Reply.json(buildJsonObject { put("code", 404); put("message", "playlist $id not found") })
                Reply.json(buildJsonObject {
                    put("code", 200)
                    putJsonObject("playlist") {
                        put("id", playlist.wyId)
                        put("name", playlist.name)
                        put("description", playlist.description)
                        put("coverImgUrl", neteasePicUrl(playlist.songs.first().album.wyId))
                        put("trackCount", playlist.songs.size)
                        put("trackIds", JsonArray(playlist.songs.map { buildJsonObject { put("id", it.wyId) } }))
                        put("tracks", JsonArray(playlist.songs.map { wySong(it) }))
                    }
                })
            }
            path == "/api/toplist" -> Reply.json(buildJsonObject {
                put("code", 200)
                put("list", JsonArray(catalogue.charts.map { c ->
                    buildJsonObject {
                        put("id", c.wyId)
                        put("name", c.name)
                        put("description", c.description)
                        put("updateTime", editionStartMs())
                        put("trackCount", c.songs.size)
                        put("coverImgUrl", neteasePicUrl(c.songs.first().album.wyId))
                    }
                }))
            })
            path == "/api/personalized/playlist" -> {
                val limit = call.query("limit")?.toIntOrNull() ?: 30
                Reply.json(buildJsonObject {
                    put("code", 200)
                    put("hasTaste", false)
                    put("result", JsonArray(catalogue.playlists.take(limit).map { p ->
                        buildJsonObject {
                            put("id", p.wyId)
                            put("name", p.name)
                            put("picUrl", neteasePicUrl(p.songs.first().album.wyId))
                            put("copywriter", p.description)
                            put("trackCount", p.songs.size)
                            // The real playCount counts how often the playlist was played. Here it
                            // is the total length of its songs in seconds, so two songs of 200 000
                            // ms give 400.
                            put("playCount", p.songs.sumOf { it.durationMs / 1000 })
                        }
                    }))
                })
            }
            path == "/api/v1/artist/songs" -> {
                val artist = call.query("id")?.toLongOrNull()?.let { catalogue.artistByWyId(it) }
                    ?: return Reply.json(buildJsonObject { put("code", 404); put("msg", "artist not found") })
                val offset = call.query("offset")?.toIntOrNull() ?: 0
                val limit = call.query("limit")?.toIntOrNull() ?: 50
                val all = catalogue.songsOf(artist)
                val page = all.drop(offset).take(limit)
                Reply.json(buildJsonObject {
                    put("code", 200)
                    put("songs", JsonArray(page.map { wySong(it) }))
                    put("more", offset + page.size < all.size)
                    put("total", all.size)
                })
            }
            path.startsWith("/api/v1/artist/") -> {
                val artist = path.removePrefix("/api/v1/artist/").toLongOrNull()?.let { catalogue.artistByWyId(it) }
                    ?: return Reply.json(buildJsonObject { put("code", 404); put("msg", "artist not found") })
                Reply.json(buildJsonObject {
                    put("code", 200)
                    put("artist", buildJsonObject {
                        wyArtist(artist).forEach { (k, v) -> put(k, v) }
                        put("briefDesc", artist.brief)
                        put("musicSize", catalogue.songsOf(artist).size)
                        put("albumSize", catalogue.albumsOf(artist).size)
                    })
                })
            }
            else -> Reply.json(buildJsonObject { put("code", 404); put("msg", "no such api: $path") }, 404)
        }
    }

    private fun neteaseSearch(call: StandInCall): MockResponse {
        val keyword = call.query("s")
        val type = call.query("type") ?: "1"
        val offset = call.query("offset")?.toIntOrNull() ?: 0
        val limit = call.query("limit")?.toIntOrNull() ?: 30
        return when (type) {
            "1" -> {
                val found = catalogue.search(keyword)
                Reply.json(buildJsonObject {
                    put("code", 200)
                    putJsonObject("result") {
                        put("songs", JsonArray(found.drop(offset).take(limit).map { wySong(it) }))
                        put("songCount", found.size)
                        put("hasMore", offset + limit < found.size)
                    }
                })
            }
            "1006" -> {
                val found = catalogue.searchLyrics(keyword)
                val key = norm(keyword ?: "")
                Reply.json(buildJsonObject {
                    put("code", 200)
                    putJsonObject("result") {
                        put("songs", JsonArray(found.drop(offset).take(limit).map { s ->
                            buildJsonObject {
                                wySong(s).forEach { (k, v) -> put(k, v) }
                                // The matching lines, as the lyric search shows them.
                                putJsonArray("lyrics") {
                                    (s.lines + s.translation).filter { norm(it).contains(key) || key.contains(norm(it)) }
                                        .ifEmpty { s.lines }.forEach { add(JsonPrimitive(it)) }
                                }
                            }
                        }))
                        put("songCount", found.size)
                    }
                })
            }
            else -> Reply.json(buildJsonObject { put("code", 400); put("msg", "search type $type is not served") })
        }
    }

    /** /{base36 id}/{id}.jpg (optionally ?param=WxH): a picture of the album or artist with that id. */
    private fun neteasePicture(call: StandInCall): MockResponse {
        val id = call.path.substringAfterLast('/').substringBefore('.').toLongOrNull()
        val name = catalogue.albums.firstOrNull { it.wyId == id }?.title
            ?: catalogue.artists.firstOrNull { it.wyId == id }?.name
            ?: return Reply.notFound()
        val size = call.query("param")?.substringBefore('y')?.toIntOrNull() ?: 300
        return Reply.bytes(StandInMedia.cover(name, size), "image/jpeg")
    }

    /** /{wyId}.wav: a short tone for the song (the stand-in's audio). */
    private fun audio(call: StandInCall): MockResponse {
        val song = call.path.substringAfterLast('/').substringBefore('.').toLongOrNull()?.let { catalogue.songByWyId(it) }
            ?: return Reply.notFound()
        val bytes = StandInMedia.tone(song.title, 10)
        // A resumed download asks for the rest ("Range: bytes=N-"): 206 with that part, as a CDN answers.
        val from = call.headers["Range"]?.removePrefix("bytes=")?.substringBefore('-')?.toIntOrNull()
        // Only an open-ended "bytes=N-" with 0 < N < size gets a 206. For example, a 1000-byte
        // tone with "bytes=400-" gets "bytes 400-999/1000". "bytes=0-" and a start at or past the
        // end both get the whole file as a 200. A server that honours ranges answers the first
        // with 206 and the second with 416. Any end offset given in the header is ignored.
        val reply = if (from != null && from > 0 && from < bytes.size) {
            MockResponse.Builder().code(206).headers(okhttp3.Headers.headersOf("Content-Type", "audio/wav",
                "Content-Range", "bytes $from-${bytes.size - 1}/${bytes.size}"))
                .body(okio.Buffer().write(bytes, from, bytes.size - from)).build()
        } else Reply.bytes(bytes, "audio/wav")
        val pace = audioBytesPer100Ms
        return if (pace > 0L) reply.newBuilder().throttleBody(pace, 100L, java.util.concurrent.TimeUnit.MILLISECONDS).build() else reply
    }

    companion object {
        /** The audio's pace in bytes per 100 ms (0: all at once); a test that watches a download set it and puts back 0. */
        @JvmField @Volatile var audioBytesPer100Ms = 0L
    }

    // ---------------------------------------------------------------- QQ-style (tx)

    private fun txSinger(a: Artist): JsonObject = buildJsonObject {
        put("id", a.wyId)
        put("mid", a.txMid)
        put("name", a.name)
    }

    private fun txSong(s: Song): JsonObject = buildJsonObject {
        put("id", s.txId)
        put("mid", s.txMid)
        put("name", s.title)
        put("title", s.title)
        put("singer", JsonArray(s.artists.map { txSinger(it) }))
        putJsonObject("album") {
            put("id", s.album.txId)
            put("mid", s.album.txMid)
            put("name", s.album.title)
            put("pmid", s.album.txMid + "_1")
        }
        put("interval", s.durationMs / 1000)
        put("isrc", s.isrc)
    }

    private fun musicu(call: StandInCall): MockResponse {
        val root = runCatching { kotlinx.serialization.json.Json.parseToJsonElement(call.body) as JsonObject }.getOrNull()
            ?: return Reply.json(buildJsonObject { put("code", 500001); put("msg", "body is not a JSON object") })
        return Reply.json(buildJsonObject {
            put("code", 0)
            put("ts", System.currentTimeMillis())
            for ((key, value) in root) {
                if (key == "comm" || value !is JsonObject) continue
                put(key, musicuModule(value))
            }
        })
    }

    private fun musicuModule(req: JsonObject): JsonObject {
        val module = req.text("module")
        val method = req.text("method")
        val param = req["param"] as? JsonObject ?: JsonObject(emptyMap())
        fun fail(code: Int) = buildJsonObject { put("code", code) }
        return when ("$module/$method") {
            "music.srfDissInfo.aiDissInfo/uniform_get_Dissinfo" -> {
                val playlist = catalogue.playlists.firstOrNull { it.txDissId == param.long("disstid") } ?: return fail(4000)
                val begin = (param.long("song_begin") ?: 0L).toInt()
                val num = (param.long("song_num") ?: 50L).toInt()
                buildJsonObject {
                    put("code", 0)
                    putJsonObject("data") {
                        putJsonObject("dirinfo") {
                            put("id", playlist.txDissId)
                            put("title", playlist.name)
                            put("desc", playlist.description)
                            put("songnum", playlist.songs.size)
                        }
                        put("total_song_num", playlist.songs.size)
                        put("songlist", JsonArray(playlist.songs.drop(begin).take(num).map { txSong(it) }))
                    }
                }
            }
            "music.web_singer_info_svr/get_singer_detail_info" -> {
                val artist = catalogue.artistByTxMid(param.text("singermid")) ?: return fail(104400)
                val sin = (param.long("sin") ?: 0L).toInt()
                val num = (param.long("num") ?: 30L).toInt()
                val all = catalogue.songsOf(artist)
                buildJsonObject {
                    put("code", 0)
                    putJsonObject("data") {
                        put("singer_info", txSinger(artist))
                        put("singer_brief", artist.brief)
                        put("total_song", all.size)
                        put("total_album", catalogue.albumsOf(artist).size)
                        put("songlist", JsonArray(all.drop(sin).take(num).map { txSong(it) }))
                    }
                }
            }
            "music.musichallSong.PlayLyricInfo/GetPlayLyricInfo" -> {
                val song = param.long("songID")?.let { catalogue.songByTxId(it) }
                    ?: param.text("songMID").takeIf { it.isNotEmpty() }?.let { catalogue.songByTxMid(it) }
                    ?: return fail(-1)
                buildJsonObject {
                    put("code", 0)
                    putJsonObject("data") {
                        put("songID", song.txId)
                        // Plain LRC (the stand-in does not encrypt), which the readers keep as is.
                        put("lyric", song.lrc())
                        put("trans", song.translationLrc())
                        put("roma", "")
                        put("qrc", "")
                    }
                }
            }
            "musicToplist.ToplistInfoServer/GetAll" -> buildJsonObject {
                put("code", 0)
                putJsonObject("data") {
                    putJsonArray("group") {
                        add(buildJsonObject {
                            put("groupId", 0)
                            put("groupName", "巅峰榜")
                            put("toplist", JsonArray(catalogue.charts.map { txChartInfo(it) }))
                        })
                    }
                }
            }
            "musicToplist.ToplistInfoServer/GetDetail" -> {
                val chart = catalogue.charts.firstOrNull { it.txTopId == param.long("topId") } ?: return fail(-1)
                val offset = (param.long("offset") ?: 0L).toInt()
                val num = (param.long("num") ?: 20L).toInt()
                buildJsonObject {
                    put("code", 0)
                    putJsonObject("data") {
                        put("data", buildJsonObject {
                            txChartInfo(chart).forEach { (k, v) -> put(k, v) }
                            put("totalNum", chart.songs.size)
                        })
                        put("songInfoList", JsonArray(chart.songs.drop(offset).take(num).map { txSong(it) }))
                    }
                }
            }
            else -> fail(2001)
        }
    }

    /** The current edition of the charts: this week (ISO), which starts on Monday 00:00 UTC. */
    private fun editionStartMs(): Long {
        val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC)
        return today.with(java.time.DayOfWeek.MONDAY).toEpochDay() * 86_400_000L
    }

    private fun txChartInfo(c: Chart): JsonObject = buildJsonObject {
        val today = java.time.LocalDate.now(java.time.ZoneOffset.UTC)
        put("topId", c.txTopId)
        put("title", c.name)
        put("intro", c.description)
        put("period", "%d_%02d".format(today.get(java.time.temporal.IsoFields.WEEK_BASED_YEAR), today.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR)))
        put("headPicUrl", "https://y.gtimg.cn/music/photo_new/T002R300x300M000${c.songs.first().album.txMid}.jpg")
        put("frontPicUrl", "https://y.gtimg.cn/music/photo_new/T002R300x300M000${c.songs.first().album.txMid}.jpg")
    }

    private fun qqSearchOrLyric(call: StandInCall): MockResponse {
        return when (call.path) {
            "/soso/fcgi-bin/search_for_qq_cp", "/soso/fcgi-bin/client_search_cp" -> {
                val keyword = call.query("w")
                val count = call.query("n")?.toIntOrNull() ?: call.query("perpage")?.toIntOrNull() ?: 10
                val page = call.query("p")?.toIntOrNull() ?: 1
                val found = catalogue.search(keyword)
                Reply.json(buildJsonObject {
                    put("code", 0)
                    putJsonObject("data") {
                        put("keyword", keyword ?: "")
                        putJsonObject("song") {
                            put("curnum", found.drop((page - 1) * count).take(count).size)
                            put("curpage", page)
                            put("totalnum", found.size)
                            put("list", JsonArray(found.drop((page - 1) * count).take(count).map { s ->
                                buildJsonObject {
                                    put("songid", s.txId)
                                    put("songmid", s.txMid)
                                    put("songname", s.title)
                                    put("albumid", s.album.txId)
                                    put("albummid", s.album.txMid)
                                    put("albumname", s.album.title)
                                    put("interval", s.durationMs / 1000)
                                    put("singer", JsonArray(s.artists.map { txSinger(it) }))
                                }
                            }))
                        }
                    }
                })
            }
            "/lyric/fcgi-bin/fcg_query_lyric_new.fcg" -> {
                val song = call.query("songmid")?.let { catalogue.songByTxMid(it) }
                    ?: return Reply.json(buildJsonObject { put("retcode", -1901); put("code", -1901); put("subcode", -1901) })
                val base64 = call.query("nobase64") != "1"
                fun enc(text: String) = if (base64) java.util.Base64.getEncoder().encodeToString(text.toByteArray()) else text
                val body = buildJsonObject {
                    put("retcode", 0)
                    put("code", 0)
                    put("lyric", enc(song.lrc()))
                    put("trans", enc(song.translationLrc()))
                }
                val callback = call.query("callback")
                if (callback != null) Reply.text("$callback($body)", "application/javascript; charset=utf-8") else Reply.json(body)
            }
            else -> Reply.notFound()
        }
    }

    /** T002R{w}x{h}M000{albumMid}.jpg and T001R{w}x{h}M000{singerMid}.jpg. */
    private fun qqPicture(call: StandInCall): MockResponse {
        val m = Regex("T00([12])R(\\d+)x\\d+M000([0-9A-Za-z]+)(?:_\\d+)?\\.jpg").find(call.path) ?: return Reply.notFound()
        val (kind, size, mid) = m.destructured
        val name = if (kind == "2") catalogue.albums.firstOrNull { it.txMid == mid }?.title else catalogue.artistByTxMid(mid)?.name
        return if (name == null) Reply.notFound() else Reply.bytes(StandInMedia.cover(name, size.toInt()), "image/jpeg")
    }

    // ---------------------------------------------------------------- Kugou, Migu

    private fun kugou(call: StandInCall): MockResponse {
        if (call.path != "/song_search_v2") return Reply.notFound()
        val size = call.query("pagesize")?.toIntOrNull() ?: 30
        val page = call.query("page")?.toIntOrNull() ?: 1
        val found = catalogue.search(call.query("keyword"))
        return Reply.json(buildJsonObject {
            put("status", 1)
            put("error_code", 0)
            putJsonObject("data") {
                put("total", found.size)
                put("page", page)
                put("pagesize", size)
                put("lists", JsonArray(found.drop((page - 1) * size).take(size).map { s ->
                    buildJsonObject {
                        put("SongName", s.title)
                        put("OriSongName", s.title)
                        put("SingerName", s.artists.joinToString("、") { it.name })
                        put("AlbumName", s.album.title)
                        put("AlbumID", s.album.kgId.toString())
                        put("Duration", s.durationMs / 1000)
                        put("FileHash", s.kgHash)
                        put("FileName", s.artists.joinToString("、") { it.name } + " - " + s.title)
                    }
                }))
            }
        })
    }

    private fun miguCover(s: Song) = "https://d.musicapp.migu.cn/prod/file-service/cover/${s.miguId}.jpg"

    private fun migu(call: StandInCall): MockResponse {
        if (call.path != "/migu/remoting/scr_search_tag") return Reply.notFound()
        val rows = call.query("rows")?.toIntOrNull() ?: 20
        val page = call.query("pgc")?.toIntOrNull() ?: 1
        val found = catalogue.search(call.query("keyword"))
        return Reply.json(buildJsonObject {
            put("success", true)
            put("pgt", found.size)
            put("musics", JsonArray(found.drop((page - 1) * rows).take(rows).map { s ->
                buildJsonObject {
                    put("id", s.miguId)
                    put("copyrightId", s.miguId)
                    put("songName", s.title)
                    put("title", s.title)
                    put("singerName", s.artists.joinToString(", ") { it.name })
                    put("albumName", s.album.title)
                    put("cover", miguCover(s))
                }
            }))
        })
    }

    private fun miguPicture(call: StandInCall): MockResponse {
        val id = call.path.substringAfterLast('/').substringBefore('.')
        val song = catalogue.songs.firstOrNull { it.miguId == id } ?: return Reply.notFound()
        return Reply.bytes(StandInMedia.cover(song.album.title, 400), "image/jpeg")
    }

    // ---------------------------------------------------------------- MusicBrainz, Cover Art Archive

    private fun musicBrainz(call: StandInCall): MockResponse {
        if (!call.path.startsWith("/ws/2/recording")) return Reply.notFound()
        val query = call.query("query") ?: ""
        fun field(name: String): String? =
            Regex("$name:(\"((?:\\\\.|[^\"\\\\])*)\"|(\\S+))").find(query)?.let { m ->
                (m.groupValues[2].ifEmpty { m.groupValues[3] }).replace(Regex("\\\\(.)"), "$1")
            }
        val title = field("recording")?.let { norm(it) } ?: norm(query)
        val artist = field("artist")?.let { norm(it) }
        val release = field("release")?.let { norm(it) }
        val limit = call.query("limit")?.toIntOrNull() ?: 25
        val found = catalogue.songs.filter { s ->
            norm(s.title).contains(title) &&
                (release == null || norm(s.album.title).contains(release)) &&
                (artist == null || s.artists.any { norm(it.name).contains(artist) || it.alias.any { a -> norm(a).contains(artist) } })
        }.take(limit)
        return Reply.json(buildJsonObject {
            put("created", java.time.Instant.now().toString())
            put("count", found.size)
            put("offset", 0)
            put("recordings", JsonArray(found.map { s ->
                buildJsonObject {
                    put("id", s.mbid)
                    // Every recording gets score 100, and offset below stays 0 whatever offset the
                    // query asks for. Real MusicBrainz ranks hits with varying scores and pages by
                    // offset. Matching here is substring containment on normalised recording,
                    // artist and release fields, not the full query syntax the real search parses.
                    put("score", 100)
                    put("title", s.title)
                    put("length", s.durationMs)
                    put("disambiguation", "")
                    put("artist-credit", JsonArray(s.artists.mapIndexed { i, a ->
                        buildJsonObject {
                            put("name", a.name)
                            put("joinphrase", if (i < s.artists.size - 1) " & " else "")
                            putJsonObject("artist") { put("id", a.mbid); put("name", a.name) }
                        }
                    }))
                    putJsonArray("releases") {
                        add(buildJsonObject {
                            put("id", s.album.mbid)
                            put("title", s.album.title)
                            put("date", s.album.year.toString())
                        })
                    }
                    if (s.isrc.isNotEmpty()) putJsonArray("isrcs") { add(JsonPrimitive(s.isrc)) }
                }
            }))
        })
    }

    private fun coverArtArchive(call: StandInCall): MockResponse {
        val parts = call.path.trim('/').split('/')
        if (parts.size < 2 || parts[0] != "release") return Reply.notFound()
        val album = catalogue.albums.firstOrNull { it.mbid == parts[1] } ?: return Reply.notFound("No cover art found for release ${parts[1]}")
        if (parts.size == 2) {
            val base = "https://coverartarchive.org/release/${album.mbid}"
            val imageId = album.wyId
            return Reply.json(buildJsonObject {
                put("release", "https://musicbrainz.org/release/${album.mbid}")
                putJsonArray("images") {
                    add(buildJsonObject {
                        put("id", imageId)
                        put("front", true)
                        put("back", false)
                        put("approved", true)
                        putJsonArray("types") { add(JsonPrimitive("Front")) }
                        put("image", "$base/$imageId.jpg")
                        putJsonObject("thumbnails") {
                            for (size in listOf("250", "500", "1200")) put(size, "$base/$imageId-$size.jpg")
                            put("small", "$base/$imageId-250.jpg")
                            put("large", "$base/$imageId-500.jpg")
                        }
                    })
                }
            })
        }
        // /release/{mbid}/front[-size] or /release/{mbid}/{imageId}[-size].jpg
        val name = parts.last().substringBefore('.')
        val size = name.substringAfter('-', "").toIntOrNull() ?: 600
        // Real Cover Art Archive answers an image path with a redirect to the file and gives 404
        // for an image id the release lacks. This stub returns the album's picture directly for
        // any name. The size is the number after the first '-', or 600 if there is none:
        // "12-250.jpg" gives 250, and "front" gives 600.
        return Reply.bytes(StandInMedia.cover(album.title, size), "image/jpeg")
    }

    // ---------------------------------------------------------------- TTML, LrcAPI, LRCLIB, GD

    private fun ttmlId(s: Song) = "${s.wyId}"

    private fun ttml(call: StandInCall): MockResponse {
        val prefix = "/gh/amll-dev/amll-ttml-db@main/"
        if (!call.path.startsWith(prefix)) return Reply.notFound()
        val rest = call.url.pathSegments.drop(3)
        if (rest == listOf("metadata", "raw-lyrics-index.jsonl")) {
            return Reply.text(catalogue.songs.joinToString("\n") { s ->
                buildJsonObject {
                    putJsonArray("metadata") {
                        add(buildJsonArray { add(JsonPrimitive("musicName")); add(buildJsonArray { add(JsonPrimitive(s.title)) }) })
                        add(buildJsonArray { add(JsonPrimitive("artists")); add(JsonArray(s.artists.map { JsonPrimitive(it.name) })) })
                        add(buildJsonArray { add(JsonPrimitive("album")); add(buildJsonArray { add(JsonPrimitive(s.album.title)) }) })
                        add(buildJsonArray { add(JsonPrimitive("ncmMusicId")); add(buildJsonArray { add(JsonPrimitive(s.wyId.toString())) }) })
                        add(buildJsonArray { add(JsonPrimitive("qqMusicId")); add(buildJsonArray { add(JsonPrimitive(s.txMid)) }) })
                        add(buildJsonArray { add(JsonPrimitive("isrc")); add(buildJsonArray { add(JsonPrimitive(s.isrc)) }) })
                    }
                    put("rawLyricFile", ttmlId(s) + ".ttml")
                }.toString()
            } + "\n", "application/jsonl; charset=utf-8")
        }
        if (rest.size != 2 || rest[0] != "raw-lyrics") return Reply.notFound()
        val id = rest[1].removeSuffix(".ttml")
        val song = catalogue.songs.firstOrNull { ttmlId(it) == id || it.txMid == id || it.isrc == id } ?: return Reply.notFound("Couldn't find the requested file.")
        return Reply.text(ttmlOf(song), "application/ttml+xml; charset=utf-8")
    }

    /** TTML of a song's lyrics: one p per line with word spans, timed like its LRC. */
    private fun ttmlOf(s: Song): String = buildString {
        fun t(ms: Long) = "%02d:%02d.%03d".format(ms / 60_000, ms / 1000 % 60, ms % 1000)
        fun esc(x: String) = x.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        append("<tt xmlns=\"http://www.w3.org/ns/ttml\" xmlns:ttm=\"http://www.w3.org/ns/ttml#metadata\" xmlns:itunes=\"http://music.apple.com/lyric-ttml-internal\">")
        append("<head><metadata><ttm:agent type=\"person\" xml:id=\"v1\"/></metadata></head>")
        append("<body dur=\"").append(t(s.durationMs)).append("\"><div begin=\"").append(t(s.lineStartMs(0)))
            .append("\" end=\"").append(t(s.lineEndMs(s.lines.size - 1))).append("\">")
        s.lines.forEachIndexed { i, line ->
            val begin = s.lineStartMs(i)
            val end = s.lineEndMs(i)
            append("<p begin=\"").append(t(begin)).append("\" end=\"").append(t(end)).append("\" ttm:agent=\"v1\" itunes:key=\"L").append(i + 1).append("\">")
            val words = if (line.contains(' ')) line.split(' ').map { "$it " } else line.map { it.toString() }
            val step = (end - begin) / words.size.coerceAtLeast(1)
            words.forEachIndexed { w, word ->
                append("<span begin=\"").append(t(begin + w * step)).append("\" end=\"").append(t(begin + (w + 1) * step)).append("\">")
                    .append(esc(word.trimEnd())).append("</span>")
                if (word.endsWith(' ') && w < words.size - 1) append(' ')
            }
            s.translation.getOrNull(i)?.let { append("<span ttm:role=\"x-translation\" xml:lang=\"en\">").append(esc(it)).append("</span>") }
            append("</p>")
        }
        append("</div></body></tt>")
    }

    /** The best song for title / artist / album parameters: the title must match, the others rank. */
    private fun bestMatch(title: String?, artist: String?, album: String?): List<Song> {
        val t = norm(title ?: "")
        if (t.isEmpty()) return emptyList()
        val a = norm(artist ?: "")
        val b = norm(album ?: "")
        return catalogue.songs.filter { norm(it.title) == t || norm(it.title).contains(t) }
            .filter { s -> a.isEmpty() || s.artists.any { norm(it.name).contains(a) || a.contains(norm(it.name)) } }
            .sortedByDescending { s -> (if (norm(s.title) == t) 2 else 0) + (if (b.isNotEmpty() && norm(s.album.title) == b) 1 else 0) }
    }

    private fun lrcApi(call: StandInCall): MockResponse {
        val found = bestMatch(call.query("title"), call.query("artist"), call.query("album"))
        return when (call.path.trimEnd('/')) {
            "/lyrics", "/api/v1/lyrics/single" -> found.firstOrNull()?.let { Reply.text(it.lrc()) } ?: Reply.notFound("Lyrics not found.")
            "/jsonapi", "/api/v1/lyrics/advance" -> Reply.json(JsonArray(found.map { s ->
                buildJsonObject {
                    put("id", s.key)
                    put("title", s.title)
                    put("artist", s.artistNames)
                    put("album", s.album.title)
                    put("lyrics", s.lrc())
                    put("cover", "https://api.lrc.cx/cover?title=${java.net.URLEncoder.encode(s.title, "UTF-8")}")
                }
            }))
            "/cover" -> found.firstOrNull()?.let { Reply.bytes(StandInMedia.cover(it.album.title, 500), "image/jpeg") } ?: Reply.notFound()
            else -> Reply.notFound()
        }
    }

    private fun lrclibRecord(s: Song): JsonObject = buildJsonObject {
        put("id", s.wyId)
        put("trackName", s.title)
        put("artistName", s.artistNames)
        put("albumName", s.album.title)
        put("duration", s.durationMs / 1000.0)
        put("instrumental", false)
        put("plainLyrics", s.lines.joinToString("\n"))
        put("syncedLyrics", s.lines.indices.joinToString("\n") { lrcTime(s.lineStartMs(it)) + " " + s.lines[it] })
    }

    private fun lrclib(call: StandInCall): MockResponse = when (call.path) {
        "/api/get" -> {
            val duration = call.query("duration")?.toDoubleOrNull()
            bestMatch(call.query("track_name"), call.query("artist_name"), call.query("album_name"))
                .firstOrNull { duration == null || kotlin.math.abs(it.durationMs / 1000.0 - duration) <= 2.0 }
                ?.let { Reply.json(lrclibRecord(it)) }
                ?: Reply.json(buildJsonObject { put("code", 404); put("name", "TrackNotFound"); put("message", "Failed to find specified track") }, 404)
        }
        "/api/search" -> {
            val q = call.query("q")
            val found = if (q != null) catalogue.search(q) else bestMatch(call.query("track_name"), call.query("artist_name"), call.query("album_name"))
            Reply.json(JsonArray(found.map { lrclibRecord(it) }))
        }
        else -> Reply.notFound()
    }

    private fun gdStudio(call: StandInCall): MockResponse {
        if (call.path != "/api.php") return Reply.notFound()
        val source = call.query("source") ?: "netease"
        if (source != "netease") return Reply.json(JsonArray(emptyList()))
        return when (call.query("types")) {
            "search" -> {
                val count = call.query("count")?.toIntOrNull() ?: 20
                val page = call.query("pages")?.toIntOrNull() ?: 1
                Reply.json(JsonArray(catalogue.search(call.query("name")).drop((page - 1) * count).take(count).map { s ->
                    buildJsonObject {
                        put("id", s.wyId)
                        put("name", s.title)
                        put("artist", JsonArray(s.artists.map { JsonPrimitive(it.name) }))
                        put("album", s.album.title)
                        put("pic_id", s.album.wyId.toString())
                        put("url_id", s.wyId)
                        put("lyric_id", s.wyId)
                        put("source", "netease")
                    }
                }))
            }
            "pic" -> {
                val album = call.query("id")?.toLongOrNull()?.let { id -> catalogue.albums.firstOrNull { it.wyId == id } }
                val size = call.query("size")?.toIntOrNull() ?: 300
                Reply.json(buildJsonObject { put("url", album?.let { neteasePicUrl(it.wyId) + "?param=${size}y$size" } ?: "") })
            }
            "lyric" -> {
                val song = call.query("id")?.toLongOrNull()?.let { catalogue.songByWyId(it) }
                Reply.json(buildJsonObject {
                    put("lyric", song?.lrc() ?: "")
                    put("tlyric", song?.translationLrc() ?: "")
                })
            }
            "url" -> {
                val song = call.query("id")?.toLongOrNull()?.let { catalogue.songByWyId(it) }
                Reply.json(buildJsonObject {
                    put("url", song?.let { "https://m701.music.126.net/${it.wyId}.wav" } ?: "")
                    put("br", if (song != null) 352 else 0)
                    put("size", song?.let { StandInMedia.tone(it.title, 10).size } ?: 0)
                })
            }
            else -> Reply.json(buildJsonObject { put("error", "unknown types") }, 400)
        }
    }

    private fun JsonObject.text(key: String): String = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull ?: ""
    private fun JsonObject.long(key: String): Long? = (this[key] as? JsonPrimitive)?.let { it.longOrNull ?: it.contentOrNull?.toLongOrNull() }
}
