/*
 * Turns one provider hit into a LyricsEntry for the current song. It passes that entry to
 * service.searchLyrics along with the shared mutex, dispatcher refs, player state and track id.
 * For songs on WY or TX, it then compares the result with the lyrics the UI currently shows and
 * sets matchState.matched when they agree. This code only ever sets the flag and never clears it.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import unnamed.RawRef as Ref
import unnamed.ProviderSong as Song

/**
 * 处理歌词提供方的一次命中：为当前歌曲构造 [LyricsEntry] 并执行歌词搜索。
 * 当前歌曲属于 WY/TX 平台时，若搜索结果与正在显示的歌词逐行一致，
 * 或经 [LyricsMatcher] 匹配成功，则置位命中标志。
 */
class TrackMatchContinuation(
    private val trackId: Long,
    private val song: Song,
    private val mutex: Mutex,
    private val settings: LyricsSettings,
    private val playerState: PlayerState,
    private val service: LyricsService,
    private val matchState: MatchFlag,
    private val primaryDispatcher: Ref.ObjectRef,
    private val fallbackDispatcher: Ref.ObjectRef,
    private val source: String,
) {
    suspend fun resume(it: LyricsProviderHit) {
        // Text that is empty or only whitespace is dropped before any entry is built or any search
        // runs.
        if (it.text.isBlank()) return

        val candidate = LyricsEntry(
            source,
            it.text,
            song.id.code,
            it.platform.code,
            it.translationText,
            it.romanizationText,
            durationDeltaMsCandidate = service.durationState.value,
            hasYrcWordTimelines = setOf(Platform.WY, Platform.TX).contains(song.id) &&
                    !settings.cookie.isNullOrBlank(),
            romajiOriginalLyrics = it.romanizationBaseText,
            romajiFromChinese = it.romanizationFallbackText,
        )
        val found = service.searchLyrics(
            mutex,
            primaryDispatcher,
            fallbackDispatcher,
            playerState,
            trackId,
            settings,
            candidate,
            false,
        )

        if (setOf(Platform.WY, Platform.TX).contains(song.id)) {
            val current = playerState.uiState.value.currentLyrics?.lyrics
            // Both a search result and lyrics already on screen are required; otherwise the flag
            // is left untouched.
            if (found != null && current != null) {
                // Lines are compared as ordered pairs of start and text. Identical text at a
                // shifted start therefore differs and falls through to LyricsMatcher with
                // threshold 0.8.
                val foundLines = found.lines.map { line -> Pair(line.start, line.text) }
                val currentLines = current.lines.map { line -> Pair(line.start, line.text) }
                if (foundLines == currentLines || LyricsMatcher.matchLines(current, found, 0.8) != null) {
                    matchState.matched = true
                }
            }
        }
    }
}
