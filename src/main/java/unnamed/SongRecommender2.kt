/*
 * Builds AI song recommendations from a library profile. It formats the profile and an exclusion
 * list into a chat prompt, then parses the reply leniently into song candidates. Candidates are
 * deduplicated, stripped of library matches and resolved against the catalogue source. The
 * resolved tracks are filtered and deduplicated again, then mixed into favourite and new groups
 * and interleaved. Configuration errors and empty usable results raise ApiException, while an
 * empty library returns an empty result.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

class SongRecommender2(
    private val chatClient: AiChatClient,
    // The catalogue match (the tree's SongSource is the local library, another class).
    private val songSource: SongCandidateSource,
) {
    /**
     * Count is the number of tracks to return, and the model is asked for more than that.
     */
    suspend fun recommendSongs(stats: RankingResult, config: AiConfig, count: Int): PagingParams {
        // AiConfig names "configured" isComplete (address, model and key all filled in).
        if (!config.isComplete()) {
            throw ApiException("AI 推荐尚未配置完成：请先填写服务地址、模型与 API Key", null)
        }
        val totalTracks = stats.totalTracks
        val sources = stats.sources
        val topArtists = stats.topArtists
        val topAlbums = stats.topAlbums
        val sampleTracks = stats.sampleTracks
        val excludedTracks = stats.excludedTracks
        // An empty library short-circuits with an empty result and never calls the model.
        if (totalTracks == 0) {
            return PagingParams(0, emptyList(), emptyList<TrackEntry>())
        }
        // Count plus half of it, using integer division, bounded to 1 and 30. For example, 10
        // gives 15, 7 gives 10, 25 gives 37 and then 30, and 0 gives 1.
        val requestCount = MathUtil2.coerceInInt(count / 2 + count, 1, 30)
        val sb = StringBuilder()
        // Each profile section is appended only when its list is non-empty, and trimEnd drops the
        // trailing newline before the task line.
        val sb2 = StringBuilder("【曲库统计】\n")
        sb2.append("总曲目：$totalTracks 首")
        sb2.append('\n')
        if (!sources.isEmpty()) {
            sb2.append("来源分布：" + sources.joinToString("，") { "${it.first}(${it.second})" })
            sb2.append('\n')
        }
        if (!topArtists.isEmpty()) {
            sb2.append("高频歌手：" + topArtists.joinToString("，") { "${it.first}(${it.second})" })
            sb2.append('\n')
        }
        if (!topAlbums.isEmpty()) {
            sb2.append("高频专辑：" + topAlbums.joinToString("，") { "${it.first}(${it.second})" })
            sb2.append('\n')
        }
        if (!sampleTracks.isEmpty()) {
            sb2.append("\n【曲库抽样曲目】\n")
            for (sample in sampleTracks) {
                sb2.append("- $sample")
                sb2.append('\n')
            }
        }
        if (!excludedTracks.isEmpty()) {
            sb2.append("【不要推荐：已展示或已反馈的作品】\n")
            for (excluded in excludedTracks) {
                sb2.append("- $excluded")
                sb2.append('\n')
            }
        }
        sb.append(sb2.toString().trimEnd())
        sb.append("\n\n")
        sb.append("【任务】请推荐 $requestCount 首歌曲，严格按上述 JSON 数组格式输出（只输出数组本身）。")
        sb.append('\n')
        val userMessage = sb.toString().trimEnd()
        // The system prompt demands a bare JSON array of name, artist and reason objects, and 0.7
        // is passed as the sampling temperature.
        val content: String = chatClient.chat(config, "你是一位资深音乐推荐助手，熟悉华语与欧美流行、摇滚、民谣、说唱、电子、古典等各流派。\n\n你的任务：根据用户曲库画像，推荐用户很可能喜欢、但曲库里还没有的歌曲。\n\n硬性要求：\n1. 只输出 JSON 数组，不要任何解释文字，不要 markdown 代码块标记。\n2. 每个元素固定三个字段：name（歌名，必填）、artist（歌手，必填）、reason（推荐理由，12 字以内）。\n3. 推荐歌曲必须真实存在且有正式发行，歌名与歌手名要写准确——系统会去音乐平台核对，核对不到的直接丢弃。\n4. 不要推荐画像「抽样曲目」里已出现过的歌。\n5. 兼顾口味与发现：约七成选择画像中熟悉歌手的其它作品，约三成选择画像中未出现过的歌手，但流派、年代或听感要相近，避免毫无依据的跨界。\n6. 每位歌手最多推荐三首，分散歌手和专辑；推荐理由应说明相似点，不能只说“猜你喜欢”。", userMessage, 0.7)
        // Strip markdown fences and keep only the outermost JSON array
        var content2 = content.replace("```json", "", true).replace("```", "", false).trim()
        // Keeps the text from the first '[' to the last ']'. With no such pair, the whole text is
        // parsed as-is.
        val start = content2.indexOf('[')
        val end = content2.lastIndexOf(']')
        if (start >= 0 && end > start) {
            content2 = content2.substring(start, end + 1)
        }
        // A parse error or a non-array reply yields null, hence no candidates, hence the
        // ApiException below.
        val jsonArray = runCatching { lenientJson.parseToJsonElement(content2) as? JsonArray }.getOrNull()
        val candidates: List<SongCandidate> = jsonArray?.mapNotNull { element ->
            when (element) {
                is JsonObject -> {
                    // Name falls back from "name" to "title" to "song", and an entry without a
                    // non-blank name is dropped.
                    val name = (element["name"] as? JsonPrimitive)?.contentOrNull?.trim()
                        ?: (element["title"] as? JsonPrimitive)?.contentOrNull?.trim()
                        ?: (element["song"] as? JsonPrimitive)?.contentOrNull?.trim()
                    if (name == null || name.isEmpty()) {
                        null
                    } else {
                        // Artist falls back to "singer", and blank values become null.
                        val artist = ((element["artist"] as? JsonPrimitive)?.contentOrNull
                            ?: (element["singer"] as? JsonPrimitive)?.contentOrNull)
                            ?.trim()?.takeIf { it.isNotEmpty() }
                        val reason = (element["reason"] as? JsonPrimitive)?.contentOrNull
                            ?.trim()?.takeIf { it.isNotEmpty() }
                        SongCandidate(name, artist, reason)
                    }
                }
                is JsonPrimitive -> {
                    // A bare string entry is read as "name - artist" text.
                    val text = element.contentOrNull?.trim() ?: ""
                    if (text.isEmpty()) {
                        null
                    } else {
                        // Plain "name - artist" entries: split at the last separator
                        val separator = text.lastIndexOf(" - ").takeIf { it > 0 }
                            ?: text.lastIndexOf('-').takeIf { it > 0 }
                        if (separator == null) {
                            SongCandidate(text, null, null)
                        } else {
                            val songName = text.substring(0, separator).trim()
                            val artist = text.substring(separator + 1).trimStart('-', ' ').trim()
                                .takeIf { it.isNotEmpty() }
                            SongCandidate(songName, artist, null)
                        }
                    }
                }
                else -> null
            }
        }?.filter { !it.name.isBlank() } ?: emptyList()
        // Keeps the first candidate for each normalized name and artist pair, so the same song
        // with a missing artist counts separately.
        val dedupeKeys = HashSet<String>()
        val deduped = ArrayList<SongCandidate>()
        for (candidate in candidates) {
            val normalizedName = normalizeKey(candidate.name)
            val normalizedArtist = normalizeKey(candidate.artist)
            if (dedupeKeys.add("$normalizedName|$normalizedArtist")) {
                deduped.add(candidate)
            }
        }
        val filtered = ArrayList<SongCandidate>()
        for (candidate in deduped) {
            // Drops names that normalize to empty and songs isInLibrary reports as already in the
            // library.
            if (normalizeKey(candidate.name).length > 0 && !isInLibrary(stats, candidate.name, candidate.artist)) {
                filtered.add(candidate)
            }
        }
        // At most requestCount candidates are sent for resolution.
        val candidatesToUse = filtered.take(requestCount)
        if (candidatesToUse.isEmpty()) {
            throw ApiException("AI 未返回曲库之外且近期未听过的可用歌曲建议", null)
        }
        val resolved: PagingParams = coroutineScope { songSource.resolveCandidates(candidatesToUse) }

        val filteredTracks = ArrayList<TrackEntry>()
        // The check is repeated on the resolved names and artists, since these can differ from the
        // candidate's text.
        for (entry in resolved.items) {
            if (!isInLibrary(stats, entry.item.name, entry.item.artist)) {
                filteredTracks.add(entry)
            }
        }
        // A slip, Pair without its type arguments (the name and artist keys).
        val distinct = HashSet<Pair<String, String>>()
        // Keeps the first resolved entry for each normalized name and artist pair.
        val resolvedDeduped = ArrayList<TrackEntry>()
        for (entry in filteredTracks) {
            val normalizedName = normalizeKey(entry.item.name)
            val normalizedArtist = normalizeKey(entry.item.artist)
            if (distinct.add(Pair(normalizedName, normalizedArtist))) {
                resolvedDeduped.add(entry)
            }
        }
        var finalTracks: List<TrackEntry> = resolvedDeduped
        val favoriteKeys = stats.favoriteKeys
        // A non-positive count still returns the resolved metadata, but with no tracks.
        if (count <= 0) {
            finalTracks = emptyList()
        } else {
            // Favourites are tracks whose trackKey is in favoriteKeys, sorted by
            // ComparatorChain(stats, 5). The rest keep resolution order.
            val history = ArrayList<TrackEntry>()
            for (entry2 in finalTracks) {
                if (favoriteKeys.contains(StateFactory.trackKey(entry2))) {
                    history.add(entry2)
                }
            }
            val sortedHistory = history.sortedWith(ComparatorChain(stats, 5))
            val fresh = ArrayList<TrackEntry>()
            for (entry3 in finalTracks) {
                if (!favoriteKeys.contains(StateFactory.trackKey(entry3))) {
                    fresh.add(entry3)
                }
            }
            val result3 = ArrayList<TrackEntry>()
            val excludeKeys = LinkedHashMap<String, Int>()
            // For count 10, maxPerSinger is 1 and freshQuota 3, so favourites get up to 7 slots
            // and new tracks up to 3. For count 20, these are 3, 6 and 14.
            val maxPerSinger = Math.max(1, (count * 0.15).toInt())
            val freshQuota = (count * 0.3).toInt()
            // All three passes share result3 and excludeKeys, and each is passed its own limit.
            StateFactory.appendWithArtistCap(result3, count, excludeKeys, maxPerSinger, sortedHistory, count - freshQuota)
            StateFactory.appendWithArtistCap(result3, count, excludeKeys, maxPerSinger, fresh, freshQuota)
            // The last pass offers both groups again, with the slots still free after the first
            // two.
            StateFactory.appendWithArtistCap(result3, count, excludeKeys, maxPerSinger, sortedHistory + fresh, count - result3.size)
            val histList = ArrayList<TrackEntry>()
            for (entry4 in result3) {
                if (favoriteKeys.contains(StateFactory.trackKey(entry4))) {
                    histList.add(entry4)
                }
            }
            // The chosen tracks are split back into favourite and new queues, keeping their order
            // in result3.
            val histQueue = ArrayList(histList)
            val nonHistList = ArrayList<TrackEntry>()
            for (entry5 in result3) {
                if (!favoriteKeys.contains(StateFactory.trackKey(entry5))) {
                    nonHistList.add(entry5)
                }
            }
            val nonHistQueue = ArrayList(nonHistList)
            // Interleave two familiar tracks with one new track
            finalTracks = buildList {
                // Each round takes up to two favourites and then one new track, and once a queue
                // empties the other drains. For example, H1, H2, H3 and N1, N2 become H1, H2, N1,
                // H3, N2.
                while (histQueue.isNotEmpty() || nonHistQueue.isNotEmpty()) {
                    for (i6 in 0 until 2) {
                        if (histQueue.isNotEmpty()) {
                            add(histQueue.removeAt(0))
                        }
                    }
                    if (nonHistQueue.isNotEmpty()) {
                        add(nonHistQueue.removeAt(0))
                    }
                }
            }
        }
        // Returns the resolved metadata with its items replaced by the interleaved list.
        return PagingParams.withItems(resolved, finalTracks)
    }
}
