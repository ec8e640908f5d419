/*
 * Fills gaps in scanned songs with online metadata. enrichSongs runs ResolveBatchTask under a
 * 30-second timeout and shares with it a result map keyed by item id, two counters and a
 * two-permit semaphore. Afterwards each item whose resolved info matches its parsed link gets a
 * merged link payload, and its blank title, artist, album, album artist and duration are filled.
 * Items lacking resolved info, a parsable link, a match or a JSON-object payload come back
 * unchanged, in input order.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Semaphore
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

class SongInfoEnricher(
    val repository: SearchRepository,
    val timeProvider: HttpClient2
) {
    // enrichSongs moved back from SongInfoEnricherUnreached.kt (renames only): the song type is SongScanItem
    // (muslxLink = path, durationMillis / durationSeconds = durationMs / durationSec), the looked-up info
    // ResolvedSongInfo, the result EnrichResult, the two counters of the batch Ref.IntRef (count = element), the
    // link's JSON ResolveRequest.payload. Its caller is TrackSearchLambda (the playlists' fill pass).
    suspend fun enrichSongs(items: ArrayList<SongScanItem>): EnrichResult {
        val resolvedInfoMap = LinkedHashMap<String, ResolvedSongInfo>()
        // Both counters are written by the batch task; only settings is read back here, into the
        // result.
        val progress = Ref.IntRef()
        // Shared with the batch task; no more than two coroutines can hold its permits at a time.
        val permits = Semaphore(2)
        val settings = Ref.IntRef()

        // 最多等待 30 秒批量解析在线信息，超时结果为 null
        val finished = kotlinx.coroutines.withTimeoutOrNull(
            30 * 1000L,
            ResolveBatchTask(null, progress, this, settings, permits, resolvedInfoMap, items)
        ) ?: false

        val outputList = items.map { item ->
            val resolvedInfo = resolvedInfoMap[item.id]
            if (resolvedInfo != null) {
                // 验证解析结果是否对应当前歌曲
                val parsedLink = MusicUtils.parseMuslxLink(item.path)
                // The comparison pairs the parsed link with a MuslxData made from the resolved id
                // and extra JSON under the link's own source.
                val isTargetMatch =
                    parsedLink?.let {
                        SongKeyUtils.isSameSong(
                            it,
                            MuslxData(resolvedInfo.id, resolvedInfo.extraJson, it.source, null, false)
                        )
                    } ?: false

                if (parsedLink != null && isTargetMatch) {
                    // 1. 合并原始数据与在线数据
                    val originMap = parsedLink.payload.let {
                        // A payload that is not a JSON object (parse error, or jsonObject on an
                        // array or primitive) leaves the item untouched.
                        try {
                            Json.Default.parseToJsonElement(
                                it
                            ).jsonObject
                        } catch (e: Throwable) {
                            null
                        }
                    } ?: return@map item

                    val onlineMap = Json.Default.parseToJsonElement(
                        resolvedInfo.extraJson
                    ).jsonObject

                    val mergedMap = originMap.toMutableMap().apply {
                        onlineMap.forEach { (key, value) ->
                            // 原始数据中已有非空值的字段保留原值；catalog 前缀与 originCoverType 总是覆盖，
                            // 时长字段仅在原值大于 0 时保留
                            val originValue = (originMap[key] as? JsonPrimitive)?.contentOrNull
                            // Example: origin {"title":"A","duration":0} and online
                            // {"title":"B","duration":240} keep title A because it is non-blank,
                            // and give duration 240 because the origin's 0 is not above zero; a
                            // missing or JsonNull origin value is always replaced.
                            if (originValue != null && !originValue.isBlank() &&
                                !key.startsWith("catalog") &&
                                key != "originCoverType"
                            ) {
                                if (key !in setOf(
                                        "interval", "duration"
                                    )
                                ) return@forEach
                                // Content that is not a whole number counts as 0 here, so such
                                // interval or duration fields are replaced too.
                                val originLong = (originMap[key] as? JsonPrimitive)?.let { element ->
                                    try {
                                        element.longOrNull
                                    } catch (e: SerializationException) {
                                        null
                                    }
                                } ?: 0L
                                if (originLong > 0L) return@forEach
                            }

                            // 写入在线获取的新 key
                            put(key, value)
                        }
                    }

                    // 2. 构造新的标签字符串
                    val newMuslxRaw = parsedLink.copy(payload = JsonObject(mergedMap).toString()).toLink()

                    // 3. 生成新的歌曲信息
                    val newTitle = item.title.let {
                        // A blank title or the placeholder text counts as missing and takes the
                        // resolved title.
                        if (it.isBlank() || it == "待补全歌曲") null else it
                    } ?: resolvedInfo.title
                    val newArtist = item.artist?.let {
                        it.ifBlank {
                            null
                        }
                    } ?: resolvedInfo.artist
                    val newAlbum = item.album?.let {
                        it.ifBlank {
                            null
                        }
                    } ?: resolvedInfo.album
                    val newAlbumArtist = item.albumArtist?.let {
                        it.ifBlank {
                            null
                        }
                    } ?: resolvedInfo.albumArtist
                    // Priority: durationMs if above 0, else durationSec × 1000 if above 0, else
                    // the resolved milliseconds, else 0; e.g. durationMs 0 and durationSec 215
                    // give 215000.
                    val newDuration = item.durationMs.let {
                        it.let { gMillis -> gMillis.takeIf { current -> current > 0 } }
                            ?: (item.durationSec
                                .takeIf { sec -> sec > 0 }?.let { sec -> sec * 1000L } ?: resolvedInfo.durationMillis
                                ?: 0L)
                    }

                    // durationSec is recomputed by integer division, so 215500 ms becomes 215.
                    item.copy(
                        path = newMuslxRaw,
                        title = newTitle,
                        artist = newArtist,
                        album = newAlbum,
                        durationMs = newDuration,
                        durationSec = newDuration / 1000,
                        albumArtist = newAlbumArtist
                    )
                } else {
                    item
                }
            } else {
                item
            }
        }

        // withTimeoutOrNull yields null on timeout, which becomes false, so the last field is true
        // when the batch timed out or the task returned false.
        return EnrichResult(settings.element, outputList, !finished)
    }
}
