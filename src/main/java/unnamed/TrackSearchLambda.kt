/*
 * For each channel signal, repeatedly takes the first pending or requested playlist with no
 * failures, walks its songs in batches of ten, sends unresolved titles to the enricher and records
 * progress through executeWithLock. After the last batch it restarts from zero while unresolved
 * titles remain and attempts stay below two; it stops when no playlist qualifies or the scope
 * ends.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

class TrackSearchLambda(private val services: SearchServices) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each signal starts a pass over eligible playlists, which runs while the scope is active.
        for (signal in services.channel) {
            while (scope.isActive) {
                val active = services.playlistRepository.playlistsFlow.first()
                    .filter { (it.isPending || it.isRequested) && it.failureCount < 1 }
                    .firstOrNull() ?: break

                // A negative unresolvedCount triggers counting unresolved titles and storing the
                // count.
                if (active.unresolvedCount < 0) {
                    val count = active.songs.count { isUnresolved(it.title) }
                    services.playlistRepository.executeWithLock(
                        EditPlaylistAction(active.id, count, (2).toByte())
                    )
                }

                // Clamping treats a processedCount beyond the song count as finished: 25 songs and
                // processedCount 30 give end 25.
                val end = minOf(active.processedCount, active.songs.size)

                if (end != active.songs.size) {
                    // Next batch of up to 10 songs after the ones already processed.
                    val chunk = active.songs.drop(end).take(10)
                    try {
                        val pending = chunk.filter { isUnresolved(it.title) }
                        if (pending.isNotEmpty()) {
                            // enrichSongs takes the songs (ArrayList<SongScanItem>), the decompiled call passed their names.
                            val results = services.songInfoEnricher.enrichSongs(ArrayList(pending.map { TrackItems.toSong(it) }))
                            services.playlistRepository.executeWithLock(
                                SongEnrichmentAction(pending, results.items, active.id, (9).toByte())
                            )
                        }
                        // Progress advances by the chunk even when nothing needed enrichment: end
                        // 20 with 5 songs left gives 25.
                        services.playlistRepository.executeWithLock(
                            ProgressUpdate(end + chunk.size, active.attempt, active.id, false)
                        )
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // A failed batch still advances progress, so one bad chunk cannot stall
                        // the loop.
                        services.playlistRepository.executeWithLock(
                            ProgressUpdate(end + chunk.size, active.attempt, active.id, false)
                        )
                    }
                    delay(200)
                } else {
                    // Attempts 0 and 1 with an unresolved title reset progress to 0; otherwise end
                    // is kept and the last flag is true.
                    val needsSearch = active.songs.any { isUnresolved(it.title) } && active.attempt < 2
                    val updatedEnd = if (needsSearch) 0 else end
                    services.playlistRepository.executeWithLock(
                        ProgressUpdate(updatedEnd, active.attempt + 1, active.id, !needsSearch)
                    )
                    if (needsSearch) {
                        // Backoff grows per attempt: 5 s after attempt 0, 10 s after attempt 1.
                        delay((active.attempt + 1) * 5000L)
                    }
                }
            }
        }
    }
}
