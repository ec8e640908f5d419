package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A song's lyrics platform, the provider enum the lyrics code names by its code ("wy", "tx", ...). */
typealias Platform = LyricsProvider

/** The provider's stored code (its key). */
val LyricsProvider.code: String
    get() = key

/** The format's stored code (its key), as a provider hit's entry records it. */
val LyricsFormat.code: String
    get() = key

/** The format of a provider hit under the name TrackMatchContinuation reads. */
val LyricsProviderHit.platform: LyricsFormat
    get() = format

/**
 * The song a provider hit is for, as TrackMatchContinuation names it (Song, imported under that name there, since
 * Song is SongScanItem in this package): the platform it comes from.
 */
class ProviderSong(@JvmField val id: Platform)

/** The lyrics state the player shows (TrackMatchContinuation's name for LyricsHolder): uiState is its state. */
typealias PlayerState = LyricsHolder

/** LyricsHolder's state under the name TrackMatchContinuation reads. */
val LyricsHolder.uiState: MutableStateFlow<LyricsLoad>
    get() = state

/** The load's result (the lyrics shown) under the name TrackMatchContinuation reads. */
val LyricsLoad.currentLyrics: LoadedLyrics?
    get() = result

/** Set once a provider hit matched the lyrics shown (TrackMatchContinuation). */
class MatchFlag {
    @Volatile
    var matched: Boolean = false
}
