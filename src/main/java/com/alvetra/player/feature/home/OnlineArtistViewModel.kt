package com.alvetra.player.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.ArtistLoadCoroutine
import unnamed.ArtistSongsLoader
import unnamed.ArtistSongsRepository
import unnamed.Navigator
import unnamed.OnlineArtistRef
import unnamed.OnlineArtistState
import unnamed.SongCacheStore
import unnamed.SongItem
import unnamed.copy

/**
 * One online artist: profile (ArtistLoadCoroutine, request id activeRequestId, cache) and song pages
 * (ArtistSongsLoader, request id latestRequestId, songCache). A newer request makes older results drop.
 */
class OnlineArtistViewModel(
    val artist: OnlineArtistRef,
    val repository: ArtistSongsRepository,
    val cache: SongCacheStore,
    val songCache: SongCacheStore,
    private val player: Navigator,
    private val region: String = "online",
    /** The song's performers: with more than one, no artist is shown until the page's picker chooses one ([selectArtist]). */
    val candidates: List<OnlineArtistRef> = emptyList(),
) : ViewModel() {

    val mutableUiState = MutableStateFlow(
        if (candidates.size > 1) {
            OnlineArtistState(null, candidates, false, emptyList<Any>(), false, false, 1, null, false, null, false, false)
        } else {
            OnlineArtistState(artist, candidates, true, emptyList<Any>(), true, false, 1, null, false, null, true, false)
        },
    )
    val uiState: StateFlow<OnlineArtistState> = mutableUiState.asStateFlow()

    /** The same state, as the profile loader updates it. */
    val state: MutableStateFlow<OnlineArtistState>
        get() = mutableUiState

    @Volatile
    var activeRequestId = 0L
        private set

    @Volatile
    var latestRequestId = 0L
        private set

    /** The artist the page shows: [artist] until the performer picker chooses another one ([selectArtist]). */
    @Volatile
    var shownArtist: OnlineArtistRef = artist
        private set

    private var profileJob: Job? = null
    private var songsJob: Job? = null

    init {
        if (candidates.size <= 1) {
            loadProfile(false)
            loadSongs(1, false)
        }
    }

    private fun loadProfile(forceRefresh: Boolean) {
        val requestId = ++activeRequestId
        profileJob?.cancel()
        profileJob = viewModelScope.launch { ArtistLoadCoroutine(shownArtist, this@OnlineArtistViewModel, requestId, forceRefresh) }
    }

    private fun loadSongs(page: Int, forceRefresh: Boolean) {
        val requestId = ++latestRequestId
        songsJob?.cancel()
        songsJob = viewModelScope.launch { ArtistSongsLoader(shownArtist, page, this@OnlineArtistViewModel, requestId, forceRefresh).load() }
    }

    /** Pull to refresh: profile and first song page again, skipping fresh caches when forced. */
    fun refresh(force: Boolean) {
        loadProfile(force)
        loadSongs(1, force)
    }

    /** The loading-more flag the page raises (TaskDispatcher2 type 16). */
    @Volatile
    var loadingMore = false

    /** Loads the shown artist afresh: its profile and first song page (TaskDispatcher2 type 16, no artist selected). */
    fun loadArtist() {
        loadProfile(false)
        loadSongs(1, false)
    }

    /** Sets the loading-more flag (ActionDispatchLambda tag 9 clears it). */
    fun setBusy(busy: Boolean) {
        loadingMore = busy
    }

    /** Sets the song list's loading flag. */
    fun setLoading(loading: Boolean) {
        mutableUiState.value = mutableUiState.value.copy(loading = loading)
    }

    /** Reloads the song list from its first page. */
    fun reload(force: Boolean) {
        loadSongs(1, force)
    }

    /** The next song page (the artist page's list end): nothing while a page loads or after the last page. */
    fun loadMore() {
        val current = mutableUiState.value
        if (current.loading || !current.hasMore) return
        loadSongs(current.nextPage, false)
    }

    /** After a failure: loads what failed again, caches allowed. */
    fun retry() {
        val current = mutableUiState.value
        if (current.profileError || current.profile == null) loadProfile(false)
        if (current.error != null || current.songs.isEmpty()) loadSongs(1, false)
    }

    /** Plays the artist's songs starting at index (nothing for an index out of range). */
    fun setSongs(index: Int, songs: List<SongItem>) {
        val item = songs.getOrNull(index) ?: return
        player.enqueue(item.toMediaItem(region, null).id, songs.map { it.toMediaItem(region, null) })
        player.setShuffle(false)
    }

    /**
     * The performer picker's choice (SearchItemHandler 2): the page shows [ref] from now on; its profile and first song
     * page are loaded again (the candidates stay, so the picker can offer them again).
     */
    fun selectArtist(ref: OnlineArtistRef) {
        shownArtist = ref
        val candidates = mutableUiState.value.candidates
        mutableUiState.value =
            OnlineArtistState(ref, candidates, true, emptyList<Any>(), true, false, 1, null, false, null, true, false)
        loadProfile(false)
        loadSongs(1, false)
    }
}
