package com.alvetra.player.feature.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ChartDetailLoader
import unnamed.ChartProviders
import unnamed.ChartUiState
import unnamed.Navigator
import unnamed.Pipeline
import unnamed.SongItem

/**
 * One chart's songs (platform + chart id). Each load bumps version; ChartDetailLoader drops a result
 * whose version is no longer current, so the newest load wins.
 */
class ChartDetailViewModel(
    val platform: String,
    val chartId: String,
    val pipeline: Pipeline,
    val providers: ChartProviders,
    private val player: Navigator,
    private val region: String = "online",
) : ViewModel() {

    val uiState = MutableStateFlow(ChartUiState(emptyList(), true, false, null))

    @Volatile
    var version = 0L
        private set

    init {
        load(false)
    }

    private fun load(forceRefresh: Boolean) {
        val requestVersion = ++version
        viewModelScope.launch { ChartDetailLoader(this@ChartDetailViewModel, requestVersion, forceRefresh).load() }
    }

    /** Reloads from the network, skipping the cache. */
    fun refresh() = load(true)

    /** Reloads, from the network when [force] is set. */
    fun refresh(force: Boolean) = load(force)

    /** Plays songs starting at index (nothing for an index out of range), shuffled or not. */
    fun setSongs(index: Int, songs: List<SongItem>, shuffle: Boolean) {
        val item = songs.getOrNull(index) ?: return
        player.enqueue(item.toMediaItem(region, null).id, songs.map { it.toMediaItem(region, null) })
        player.setShuffle(shuffle)
    }
}
