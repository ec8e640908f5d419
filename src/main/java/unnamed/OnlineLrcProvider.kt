package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * PlayerViewModel's onFetchLrc (online songs): the first commit's view model loads only the artwork for an
 * online song (RemoteSongSource) and takes its lyrics from onFetchLrc's sources, which no module bound. For an online
 * current song the source asks the LyricsService the playback service asks for online songs (PlaybackService.loadLyrics,
 * with the song OnlineSongCache holds); for a library song or none, null (the view model loads those itself).
 */
class OnlineLrcProvider(controller: PlaybackController, service: LyricsService) : LrcProvider {
    override val sources: Flow<LyricsSource?> = controller.currentSource
        .map { (it as? RemoteSongSource)?.track?.id }
        .distinctUntilChanged()
        .map { id -> id?.let { LyricsSource { OnlineSongCache.load(id)?.let { song -> service.lyricsFor(song) } } } }
}
