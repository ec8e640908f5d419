@file:JvmName("OnlineArtistStateCopy")

package unnamed

/**
 * HELPER: OnlineArtistState is a Java class (its static copy takes a bit mask); the Kotlin loaders
 * (ArtistLoadCoroutine, ArtistSongsLoader) change it with a data-class style copy, named by its fields.
 */
fun OnlineArtistState.copy(
    artist: OnlineArtistRef? = this.artist,
    candidates: List<*> = this.candidates,
    confirmed: Boolean = this.confirmed,
    songs: List<*> = this.songs,
    loading: Boolean = this.loading,
    hasMore: Boolean = this.hasMore,
    nextPage: Int = this.nextPage,
    error: String? = this.error,
    cached: Boolean = this.cached,
    profile: ArtistProfile? = this.profile,
    profileLoading: Boolean = this.profileLoading,
    profileError: Boolean = this.profileError,
): OnlineArtistState = OnlineArtistState(
    artist, candidates, confirmed, songs, loading, hasMore, nextPage, error, cached, profile, profileLoading, profileError,
)
