/*
 * Resolves a playable online URL for one track by walking a candidate order of audio qualities
 * under a 30-second overall budget. Each entry first gets a direct repository resolve, which is
 * skipped when the catalog's supported set excludes that quality. After that, a background
 * candidate search, started once and shared, is awaited, and its results are tried at the same
 * quality. Elapsed times and counters accumulate in the caller-owned timings map, which is also
 * handed to repository calls. The first non-null result is returned; otherwise a
 * PlaybackUnavailableException carries the last recorded error, and the search job is cancelled on
 * every exit.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

class TrackSourceResolver(
    private val preferred: AudioQuality?,
    private val repository: SourceRepository,
    private val request: ResolveRequest,
    private val timings: LinkedHashMap<String, Long>
) {

    companion object {
        // Milliseconds left of budgetMs since the given mark, never below zero.
        fun remainingBudget(budgetMs: Long, since: TimeSource.Monotonic.ValueTimeMark): Long {
            // With budgetMs 9000 and 9400 ms elapsed, left is -400 and 0 is returned.
            val left = budgetMs - since.elapsedNow().inWholeMilliseconds
            if (left < 0L) {
                return 0L
            }
            return left
        }
    }

    suspend operator fun invoke(scope: CoroutineScope): OnlinePlayableUrl {
        val start = TimeSource.Monotonic.markNow()
        val first = preferred ?: AudioQuality.DEFAULT
        val order = SongFetcher.candidates(first)
        // A failed catalog lookup yields null, which disables quality skipping entirely;
        // cancellation is rethrown so the coroutine still stops.
        val supported: Set<AudioQuality>? = try {
            repository.catalog.findMusicSources(request.id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        var searchJob: Deferred<List<ResolveRequest>>? = null
        try {
            var lastError: Exception? = null
            var skippedUnsupported = false
            var attempted = false
            var index = 0
            val platforms = order.iterator()
            while (platforms.hasNext()) {
                val quality = platforms.next()
                // Once less than 1500 ms of the 30000 ms total remain, the loop stops without
                // trying any later entries.
                val remaining = 30000L - start.elapsedNow().inWholeMilliseconds
                val remainingCount = order.size - index
                index++
                if (remaining < 1500L) {
                    timings["budgetExhausted"] = (timings["budgetExhausted"] ?: 0L) + 1L
                    break
                }

                // Each remaining platform gets up to twice its even share of the overall budget.
                val share = remaining * 2L / remainingCount
                val platformBudget = minOf(9000L, share).coerceAtLeast(1500L)
                val platformStart = TimeSource.Monotonic.markNow()
                if (supported != null && !supported.contains(quality)) {
                    timings["skip." + quality.key] = 1L
                    skippedUnsupported = true
                } else {
                    // Leave half of the platform budget for candidate matching when a search is available.
                    val attemptBudget = if (repository.candidateSearch != null) {
                        remainingBudget(platformBudget, platformStart) / 2L
                    } else {
                        remainingBudget(platformBudget, platformStart)
                    }
                    // With a fresh 9000 ms platform budget and a search available, this gives 4500
                    // ms; the result is held between 1500 and 12000 ms.
                    val attemptTimeout = minOf(12000L, attemptBudget).coerceAtLeast(1500L)
                    val attemptStart = TimeSource.Monotonic.markNow()
                    attempted = true
                    try {
                        // A timeout returns null instead of throwing, so control falls through to
                        // the candidate search just as it does after a failure.
                        val resolved = withTimeoutOrNull(attemptTimeout) {
                            repository.resolve(request, quality, timings)
                        }
                        if (resolved != null) {
                            timings["platform"] = (timings["platform"] ?: 0L) +
                                attemptStart.elapsedNow().inWholeMilliseconds
                            recordMatch(request, request)
                            return resolved
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        lastError = e
                        timings["failures"] = (timings["failures"] ?: 0L) + 1L
                    }
                    // Timed-out and failed attempts are added to the platform time too, not only
                    // successes.
                    timings["platform"] = (timings["platform"] ?: 0L) +
                        attemptStart.elapsedNow().inWholeMilliseconds
                }

                // The candidate search is started once and shared by all following platforms.
                if (searchJob == null) {
                    val search = repository.candidateSearch
                    if (search != null) {
                        // The job runs in the caller's scope so it outlives one loop iteration;
                        // ordinary failures become an empty list, so awaiting it does not throw
                        // them.
                        searchJob = scope.async {
                            try {
                                repository.findCandidates(search, request, timings)
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                emptyList<ResolveRequest>()
                            }
                        }
                    }
                }
                val job = searchJob
                var candidates: List<ResolveRequest>? = null
                if (job != null) {
                    // The search may use only what is left of this entry's budget after the direct
                    // attempt; below 1500 ms it is not awaited at all.
                    val searchBudget = remainingBudget(platformBudget, platformStart)
                    if (searchBudget < 1500L) {
                        candidates = emptyList()
                    } else {
                        val searchStart = TimeSource.Monotonic.markNow()
                        // A timeout here leaves the job running, so a later entry can await it
                        // again and get its results.
                        candidates = withTimeoutOrNull(searchBudget) { job.await() } ?: emptyList()
                        timings["candidateSearch"] = (timings["candidateSearch"] ?: 0L) +
                            searchStart.elapsedNow().inWholeMilliseconds
                    }
                }

                // The same candidates are retried for every later quality entry, each attempt
                // clamped to between 1500 and 6000 ms and stopped once the entry's budget falls
                // under 1500 ms.
                for (candidate in candidates ?: emptyList()) {
                    val candidateBudget = remainingBudget(platformBudget, platformStart)
                    if (candidateBudget < 1500L) {
                        break
                    }
                    val candidateTimeout = minOf(6000L, candidateBudget).coerceAtLeast(1500L)
                    attempted = true
                    try {
                        val resolved = withTimeoutOrNull(candidateTimeout) {
                            repository.resolveCandidate(candidate, quality, timings)
                        }
                        if (resolved != null) {
                            recordMatch(request, candidate)
                            return resolved
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        lastError = e
                        timings["failures"] = (timings["failures"] ?: 0L) + 1L
                    }
                }
            }

            // The first message applies only when entries were skipped as unsupported and neither
            // a direct nor a candidate attempt ever ran.
            val message = if (skippedUnsupported && !attempted) {
                "\u5f53\u524d\u97f3\u6e90\u4e0d\u652f\u6301\u6240\u9009\u97f3\u8d28\uff0c\u5176\u4ed6\u5e73\u53f0\u4e5f\u672a\u627e\u5230\u53ef\u64ad\u653e\u7684\u540c\u66f2\u7248\u672c"
            } else {
                "\u5f53\u524d\u97f3\u6e90\u65e0\u6cd5\u64ad\u653e\uff0c\u5176\u4ed6\u5e73\u53f0\u4e5f\u672a\u627e\u5230\u53ef\u64ad\u653e\u7684\u540c\u66f2\u7248\u672c"
            }
            throw PlaybackUnavailableException(message, lastError)
        } finally {
            // Cancelling in finally stops the background search on success, on exhaustion and on
            // cancellation alike.
            searchJob?.cancel()
        }
    }
}
