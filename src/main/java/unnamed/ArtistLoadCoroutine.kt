/*
 * Publishes any cached artist profile to the view model's state, then either reuses it or fetches
 * through the repository, and writes the result back to the cache. State changes only while
 * requestId still equals viewModel.activeRequestId, so a superseded request leaves state alone.
 */
package unnamed

import com.alvetra.player.feature.home.OnlineArtistViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

// Loads an artist's profile into the view model's state, showing a cached copy first.
suspend fun ArtistLoadCoroutine(artistRef: OnlineArtistRef, viewModel: OnlineArtistViewModel, requestId: Long, forceRefresh: Boolean) {
    val cache: SongCacheStore = viewModel.cache
    val state: MutableStateFlow<OnlineArtistState> = viewModel.state
    try {
        // Show cached profile immediately
        val cacheKey = "${artistRef.platform}:${artistRef.id}"
        // A failed cache read counts as no cache, while cancellation is rethrown so the coroutine
        // still stops.
        val cached = try {
            cache.readProfile(cacheKey)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            null
        }
        if (requestId != viewModel.activeRequestId) return
        if (cached != null) {
            // Retry the compare-and-set until no concurrent update slips in between the read and
            // the write.
            while (true) {
                val c = state.value
                if (state.compareAndSet(c, c.copy(profile = cached.profile))) break
            }
        }

        // A cached profile younger than six hours is reused unless a refresh is forced
        val profile: ArtistProfile = if (forceRefresh || cached == null || System.currentTimeMillis() - cached.savedAt !in 0L..21_600_000L) {
            viewModel.repository.loadProfile(artistRef, forceRefresh)
        } else {
            cached.profile
        }
        if (requestId == viewModel.activeRequestId) {
            while (true) {
                val c = state.value
                if (state.compareAndSet(c, c.copy(profile = profile, profileLoading = false, profileError = false))) break
            }
            // Failures when writing the cache are ignored, since the state already holds the
            // profile.
            try {
                cache.write(cacheKey, profile)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {}
        }
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        // Any other failure clears the loading flag and sets the error flag.
        if (requestId == viewModel.activeRequestId) {
            while (true) {
                val c = state.value
                if (state.compareAndSet(c, c.copy(profileLoading = false, profileError = true))) break
            }
        }
    }
}
