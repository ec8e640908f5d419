/*
 * Runs one track lookup across three groups of online providers (song metadata, cover URLs and
 * lyrics) and turns each group's outcome into a LoadResult. searchTrack trims the request, narrows
 * each provider group with the source maps, then runs collectLyrics, searchCovers and searchLyrics
 * concurrently. Each of these asks its providers one after another through fetchWithTimeout,
 * checks the shared LoadParams for cancellation before and after each call, records per-provider
 * failures, then sorts, deduplicates and passes everything to buildResult. searchBySelection
 * repeats the search on only the providers that failed before and folds the new results into the
 * old ones with mergeResults. collectCandidates lists which source and type pairs a search with
 * given options would cover.
 */
package unnamed

import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

class LyricsSearcher(
    val songs: List<SearchProvider>,
    val covers: ArrayList<CoverProvider>,
    lyricsSources: java.util.AbstractList<IdentifiedFactory>,
    config: Any? = null
) {
    /**
     * Kept as a read-only List, while the constructor takes any java.util.AbstractList of
     * factories.
     */
    val lyricsSources: List<IdentifiedFactory> = lyricsSources
    /**
     * Stored but not read by any of the searches shown here.
     */
    val config: Any? = config

    // Provider ids that belong to each text source filter.
    val songSourceMap: Map<SourceId, List<String>> = mapOf(
        SourceId.WY to listOf("wy"),
        SourceId.TX to listOf("tx"),
        SourceId.KG to listOf("kg"),
        SourceId.KW to listOf("kw"),
        SourceId.MG to listOf("mg"),
        SourceId.ITUNES to listOf("itunes"),
        SourceId.MUSICBRAINZ to listOf("musicbrainz"),
        SourceId.LRCAPI to emptyList(),
        SourceId.GD to listOf("gdstudio")
    )

    // Provider ids that belong to each cover source filter.
    val coverSourceMap: Map<SourceId, List<String>> = mapOf(
        SourceId.WY to listOf("wy"),
        SourceId.TX to listOf("tx"),
        SourceId.KG to listOf("kg"),
        SourceId.KW to listOf("kw"),
        SourceId.MG to listOf("mg"),
        SourceId.ITUNES to listOf("itunes"),
        SourceId.MUSICBRAINZ to listOf("musicbrainz"),
        SourceId.LRCAPI to listOf("lrcapi"),
        SourceId.GD to listOf("gdstudio")
    )

    // Provider ids that belong to each lyrics source filter.
    val lyricsSourceMap: Map<LyricsSourceId, List<String>> = mapOf(
        LyricsSourceId.WY to listOf("wy"),
        LyricsSourceId.TX to listOf("tx", "qrc"),
        LyricsSourceId.KG to listOf("kg"),
        LyricsSourceId.KW to listOf("kw"),
        LyricsSourceId.MG to listOf("mg"),
        LyricsSourceId.LRCLIB to listOf("lrclib"),
        LyricsSourceId.LRCAPI to listOf("lrcapi"),
        LyricsSourceId.GD to listOf("gdstudio")
    )

    /**
     * Returns one SearchTarget per provider that searchTrack would ask for each requested type. It
     * uses the same map lookups but with an empty-list fallback, so an unmapped source yields no
     * targets instead of throwing. With source TX and types TEXT and COVER, the result is the "tx"
     * song provider and the "tx" cover provider, if both exist.
     */
    fun collectCandidates(options: SearchOptions): List<SearchTarget> {
        val source = options.source
        val types = options.types
        val contains = types.contains(RequestType.TEXT)
        val all = SourceId.ALL

        return buildList {
            if (contains) {
                // SourceId.LRCAPI maps to an empty list, so that filter selects no text providers
                // at all.
                songs.filter { source == all || (songSourceMap[source] ?: emptyList()).contains(it.id.key) }
                    .forEach { add(SearchTarget(it.id.key, RequestType.TEXT)) }
            }
            if (types.contains(RequestType.COVER)) {
                covers.filter { source == all || (coverSourceMap[source] ?: emptyList()).contains(it.id.key) }
                    .forEach { add(SearchTarget(it.id.key, RequestType.COVER)) }
            }
            if (types.contains(RequestType.LYRICS)) {
                // The amll source is always offered, whatever the lyrics filter.
                lyricsSources
                    .filter {
                        // Unlike searchTrack, which queries amll separately, amll is listed here
                        // as an ordinary lyrics target.
                        it.id == "amll" || options.lyricsSource == LyricsSourceId.ALL ||
                            (lyricsSourceMap[options.lyricsSource] ?: emptyList()).contains(it.id)
                    }
                    .forEach { add(SearchTarget(it.id, RequestType.LYRICS)) }
            }
        }.distinct()
    }

    /**
     * Runs block with a 30-second limit. On timeout it throws SourceTimeoutException instead of
     * returning null, so callers can treat a timeout as a per-source failure.
     */
    suspend fun <T> fetchWithTimeout(block: suspend () -> T): T {
        // The holder tells a null result apart from a timeout.
        val holder = withTimeoutOrNull(30000L) { ResultHolder(block()) }
            ?: throw SourceTimeoutException("来源请求超时")
        return holder.value
    }

    /**
     * Retries the sources listed in previous.*.failedSourceIds by building a LyricsSearcher that
     * holds only those providers. It then calls searchTrack with default options, so the types and
     * filters of the first search are not reused.
     */
    suspend fun searchBySelection(request: TextRequest, previous: SearchResults, params: LoadParams?): SearchResults {
        // Only the sources that failed last time are asked again.
        val list = songs.filter { previous.texts.failedSourceIds.contains(it.id.key) }
        val list2 = covers.filterTo(ArrayList()) { previous.covers.failedSourceIds.contains(it.id.key) }
        val list3 = lyricsSources.filterTo(ArrayList()) { previous.lyrics.failedSourceIds.contains(it.id) }
        // The temporary searcher gets no config, which is not used by any search step anyway.
        val searcher = LyricsSearcher(list, list2, list3)
        val retried = searcher.searchTrack(request, params = params)
        return SearchResults(
            mergeResults(previous.texts, retried.texts),
            mergeResults(previous.covers, retried.covers),
            mergeResults(previous.lyrics, retried.lyrics)
        )
    }

    /**
     * Returns all three results together; a type that is not requested gets a NO_MATCH result with
     * no providers contacted.
     */
    suspend fun searchTrack(
        request: TextRequest,
        options: SearchOptions = SearchOptions(),
        params: LoadParams? = null
    ): SearchResults {
        val album = request.album
        val albumArtist = request.albumArtist
        val artist = (request.artist ?: "").trim()
        val title = request.title.trim()
        // Null limit becomes 50 and anything below 1 becomes 1, e.g. limit 0 gives max 1.
        val max = maxOf(1, options.limit ?: 50)
        val source = options.source
        val lyricsSource = options.lyricsSource
        val types = options.types
        // A blank artist or title ends the search at once with three NO_MATCH results.
        if (artist.isEmpty() || title.isEmpty()) {
            return SearchResults(emptyResult(), emptyResult(), emptyResult())
        }

        val s3 = album?.trim()?.ifEmpty { null }
        val s5 = albumArtist?.trim()?.ifEmpty { null }
        // The text request is rebuilt with only five fields, while trimmedRequest below keeps
        // every other field of the input, such as sourceId, which searchCovers reads.
        val textRequest = TextRequest(
            title = title,
            artist = artist,
            album = s3,
            albumArtist = s5,
            duration = request.duration
        )
        val s6 = album?.trim()?.ifEmpty { null }
        val s8 = albumArtist?.trim()?.ifEmpty { null }
        val trimmedRequest = request.copy(title = title, artist = artist, album = s6, albumArtist = s8)
        val all = SourceId.ALL
        val songList: List<SearchProvider> =
            if (source != all) songs.filter { songSourceMap.getValue(source).contains(it.id.key) } else songs
        val coverList: ArrayList<CoverProvider> =
            if (source != all) covers.filterTo(ArrayList()) { coverSourceMap.getValue(source).contains(it.id.key) } else covers
        // amll is removed from the regular lyrics list and passed on its own so searchLyrics
        // always asks it first, whatever the lyrics filter.
        val amll = lyricsSources.firstOrNull { it.id == "amll" }
        val lyricsList: ArrayList<IdentifiedFactory> = if (lyricsSource == LyricsSourceId.ALL) {
            lyricsSources.filterTo(ArrayList()) { it.id != "amll" }
        } else {
            lyricsSources.filterTo(ArrayList()) { it.id != "amll" && lyricsSourceMap.getValue(lyricsSource).contains(it.id) }
        }
        // The three lookups run concurrently. coroutineScope waits for all of them, and if one
        // throws, the others are cancelled and the error propagates.
        return coroutineScope {
            val textJob = async {
                if (types.contains(RequestType.TEXT)) {
                    // abortIfCancelled turns an empty NO_MATCH into ABORTED when the search was
                    // cancelled, so a cancelled search is not reported as finding nothing.
                    abortIfCancelled(collectLyrics(textRequest, max, songList, params), params)
                } else {
                    emptyResult()
                }
            }
            val coverJob = async {
                if (types.contains(RequestType.COVER)) {
                    abortIfCancelled(searchCovers(trimmedRequest, max, coverList, params), params)
                } else {
                    emptyResult()
                }
            }
            val lyricsJob = async {
                if (types.contains(RequestType.LYRICS)) {
                    abortIfCancelled(searchLyrics(trimmedRequest, max, lyricsList, amll, params), params)
                } else {
                    emptyResult()
                }
            }
            SearchResults(textJob.await(), coverJob.await(), lyricsJob.await())
        }
    }

    /**
     * Asks providers in order until limit distinct URLs are collected, so later providers are
     * skipped once enough covers are found.
     */
    suspend fun searchCovers(request: TextRequest, limit: Int, providers: List<CoverProvider>, params: LoadParams?): LoadResult {
        val query = OnlineCoverQuery(request.sourceId ?: "", request.title, request.artist, request.album)
        val results = ArrayList<CoverCandidate>()
        val seen = LinkedHashSet<String>()
        val failures = ArrayList<SourceFailure>()
        var networkError = false
        var cancelled = false
        // A provider that throws is recorded in failures and the loop moves on. Only a
        // cancellation stops the loop early.
        for (provider in providers) {
            if (results.size >= limit) break
            try {
                throwIfCancelled(params)
                val url = fetchWithTimeout { provider.fetchCover(query) }
                throwIfCancelled(params)
                val trimmed = url?.trim()
                // Only absolute http or https URLs are kept; blank or other values are silently
                // ignored, not counted as failures.
                if (!trimmed.isNullOrEmpty() && Regex("^https?://", RegexOption.IGNORE_CASE).containsMatchIn(trimmed)) {
                    // Deduplication ignores case, but the first URL seen keeps its original
                    // spelling and provider.
                    val key = trimmed.lowercase(Locale.ROOT)
                    if (seen.add(key)) {
                        results.add(CoverCandidate(trimmed, provider.id))
                    }
                }
            } catch (e: SearchCancelledException) {
                cancelled = true
                break
            } catch (e: CancellationException) {
                // Coroutine cancellation is rethrown so the enclosing scope can stop, rather than
                // being logged as a provider failure.
                throw e
            } catch (e: Exception) {
                failures.add(sourceFailure(provider.id.key, e))
                networkError = true
            }
        }
        return buildResult(results.take(limit), networkError, cancelled, failures)
    }

    /**
     * Asks amll first, then the other providers until limit distinct candidates exist. The
     * collected candidates are then ordered by format rank. Because the limit check runs before
     * sorting, a richer format from a later provider may never be fetched.
     */
    suspend fun searchLyrics(
        request: TextRequest,
        limit: Int,
        providers: ArrayList<IdentifiedFactory>,
        amllSource: IdentifiedFactory?,
        params: LoadParams?
    ): LoadResult {
        val candidates = ArrayList<EditLyricsCandidate>()
        val set = LinkedHashSet<String>()
        val failures = ArrayList<SourceFailure>()
        var networkError = false
        var cancelled = false
        if (amllSource != null) {
            try {
                throwIfCancelled(params)
                val hit = fetchWithTimeout { amllSource.fetchLyrics(request) as LyricsHit? }
                throwIfCancelled(params)
                if (hit != null) {
                    val id = amllSource.id
                    // An empty amll id is labelled "amll" so the candidate still has a source
                    // name.
                    addLyricLine(set, candidates, hit, if (id.isEmpty()) "amll" else id)
                }
            } catch (e: SearchCancelledException) {
                // A cancellation during the amll call skips the regular providers entirely through
                // the !cancelled check below.
                cancelled = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failures.add(sourceFailure(amllSource.id, e))
                networkError = true
            }
        }
        if (!cancelled) {
            for (provider in providers) {
                if (candidates.size >= limit) break
                try {
                    throwIfCancelled(params)
                    val hit = fetchWithTimeout { provider.fetchLyrics(request) as LyricsHit? }
                    throwIfCancelled(params)
                    if (hit != null) {
                        // A blank text is skipped without counting as a failure; addLyricLine
                        // would also drop it.
                        if (hit.text.trim().isEmpty()) {
                            continue
                        }
                        addLyricLine(set, candidates, hit, provider.id)
                    }
                } catch (e: SearchCancelledException) {
                    cancelled = true
                    break
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failures.add(sourceFailure(provider.id, e))
                    networkError = true
                }
            }
        }
        // The sort is stable, so equal ranks keep arrival order. With hits lrc from amll then ttml
        // from tx, the result is ttml (2) before lrc (1).
        val sorted = candidates.sortedWith(compareByDescending<EditLyricsCandidate> { formatRank(it.format) })
        return buildResult(sorted.take(limit), networkError, cancelled, failures)
    }

    /**
     * Gathers metadata candidates from every song provider, with no early stop at limit. It then
     * drops duplicates, scores each candidate against the request with SongMatcher and returns the
     * best limit entries.
     */
    suspend fun collectLyrics(request: TextRequest, limit: Int, providers: List<SearchProvider>, params: LoadParams?): LoadResult {
        val found = ArrayList<MetadataCandidate>()
        val failures = ArrayList<SourceFailure>()
        var networkError = false
        var cancelled = false
        for (provider in providers) {
            try {
                throwIfCancelled(params)
                val tracks = fetchWithTimeout { provider.search(request) }
                throwIfCancelled(params)
                for (track in tracks) {
                    // Entries without title, artist and album are dropped.
                    if (track.title?.trim().isNullOrEmpty() &&
                        track.artist?.trim().isNullOrEmpty() &&
                        track.album?.trim().isNullOrEmpty()
                    ) {
                        continue
                    }
                    // Each kept entry is stamped with the provider that returned it, which also
                    // feeds the dedup key below.
                    found.add(track.copy(source = provider.id))
                }
            } catch (e: SearchCancelledException) {
                cancelled = true
                break
            } catch (e: CancellationException) {
                throw e
            } catch (error: Exception) {
                failures.add(sourceFailure(provider.id.key, error))
                networkError = true
            }
        }
        val set = LinkedHashSet<String>()
        // Keeps the first of candidates whose key matches; set.add returns false for a repeat.
        // Text fields are NFKC-normalised, trimmed and lowercased, and fields are joined with
        // U+0001 so adjacent values cannot merge into the same key.
        val candidates = found.filter { candidate ->
            val title = normalizeNfkc(candidate.title ?: "").trim().lowercase(Locale.ROOT)
            val artist = normalizeNfkc(candidate.artist ?: "").trim().lowercase(Locale.ROOT)
            val album = normalizeNfkc(candidate.album ?: "").trim().lowercase(Locale.ROOT)
            val sourceKey = candidate.source?.key ?: ""
            val recordingId = candidate.recordingId ?: ""
            val releaseId = candidate.releaseId ?: ""
            val candidateId = candidate.candidateId ?: ""
            val versionInfo = candidate.versionInfo ?: ""
            // Duration is compared after parseSeconds, so differently written durations with the
            // same seconds match.
            val duration = parseSeconds(candidate.durationSec)?.toString() ?: ""
            val key = listOf(title, artist, album, sourceKey, recordingId, releaseId, candidateId, versionInfo, duration)
                .joinToString("\u0001")
            set.add(key)
        }
        val scored = candidates.map { it to SongMatcher.scoreCandidate(it, request) }
        // Ties on the score fall back to the album match, then to how many of title/artist/album
        // the candidate has. The stable sort keeps provider order for full ties.
        val comparator = compareByDescending<Pair<MetadataCandidate, ScoreResult>> { it.second.score }
            .thenByDescending { it.second.albumMatch ?: -1 }
            .thenByDescending { it.second.filledCount }
        val sorted = scored.sortedWith(comparator).map { it.first }
        return buildResult(sorted.take(limit), networkError, cancelled, failures)
    }

    companion object {
        /**
         * Keeps result unchanged when it had no failed sources. Otherwise it unions the songs, old
         * ones first and equal items removed, and takes the status, failures and failedSourceIds
         * from retried. Status becomes OK when the union is non-empty. The rank comes from result
         * unless result had no songs.
         */
        fun mergeResults(result: LoadResult, retried: LoadResult): LoadResult {
            val failedIds = result.failedSourceIds
            val items = result.songs
            if (failedIds.isEmpty()) {
                return result
            }
            val list = (items + retried.songs).toSet().toList()
            return retried.copy(
                status = if (list.isNotEmpty()) ResultStatus.OK else retried.status,
                songs = list,
                rank = (if (items.isEmpty()) retried else result).rank
            )
        }

        fun emptyResult(): LoadResult {
            return LoadResult(ResultStatus.NO_MATCH, emptyList(), 0, emptyList(), emptyList())
        }

        /**
         * Status priority is: any items gives OK, even with failures or cancellation; no items
         * with cancellation gives ABORTED; then NETWORK if any provider failed; otherwise
         * NO_MATCH. The rank is always 0.
         */
        fun buildResult(items: List<Any?>, networkError: Boolean, cancelled: Boolean, failures: List<SourceFailure>): LoadResult {
            val result = if (cancelled && items.isEmpty()) {
                LoadResult(ResultStatus.ABORTED, emptyList(), 0, emptyList(), emptyList())
            } else if (items.isNotEmpty()) {
                LoadResult(ResultStatus.OK, items, 0, emptyList(), emptyList())
            } else if (cancelled) {
                LoadResult(ResultStatus.ABORTED, emptyList(), 0, emptyList(), emptyList())
            } else if (networkError) {
                LoadResult(ResultStatus.NETWORK, emptyList(), 0, emptyList(), emptyList())
            } else {
                LoadResult(ResultStatus.NO_MATCH, emptyList(), 0, emptyList(), emptyList())
            }
            val failedIds = failures.map { it.source }
            // Repeated failed ids and equal failures are collapsed, keeping first-seen order.
            return result.copy(
                failedSourceIds = failedIds.toSet().toList(),
                failures = failures.toSet().toList()
            )
        }

        /**
         * Only an empty NO_MATCH result is relabelled. Results with items or a NETWORK status are
         * kept as they are.
         */
        fun abortIfCancelled(result: LoadResult, params: LoadParams?): LoadResult {
            return if (params != null && params.isCancelled() && result.songs.isEmpty() && result.status == ResultStatus.NO_MATCH) {
                result.copy(status = ResultStatus.ABORTED)
            } else {
                result
            }
        }

        /**
         * Cancellation is cooperative: this is polled around each provider call, and the thrown
         * SearchCancelledException is caught by the search loops to stop them.
         */
        fun throwIfCancelled(params: LoadParams?) {
            if (params != null && params.isCancelled()) {
                throw SearchCancelledException()
            }
        }

        /**
         * Higher ranks sort first in searchLyrics: qrc, yrc and ttml get 2, lrc gets 1, any other
         * format gets 0.
         */
        fun formatRank(format: String): Int {
            return when (format) {
                "lrc" -> 1
                "qrc", "yrc", "ttml" -> 2
                else -> 0
            }
        }

        /**
         * Appends a candidate unless its text is blank or the same source, format, text and
         * translation, after trimming, were already added. The same lyrics from two different
         * sources are kept twice.
         */
        fun addLyricLine(set: MutableSet<String>, candidates: MutableList<EditLyricsCandidate>, hit: LyricsHit, source: String) {
            val text = hit.text
            val translation = hit.translationText
            val format = hit.format
            val trimmedText = text.trim()
            if (trimmedText.isEmpty()) return
            val trimmedTranslation = (translation ?: "").trim()
            if (set.add("$source\u0001$format\u0001$trimmedText\u0001$trimmedTranslation")) {
                var extra: String? = null
                // A translation is attached only when it is non-blank after trimming; otherwise
                // the candidate has none.
                if (translation != null) {
                    val value = translation.trim()
                    if (value.isNotEmpty()) {
                        extra = value
                    }
                }
                candidates.add(EditLyricsCandidate(trimmedText, format, source, extra))
            }
        }
    }
}
