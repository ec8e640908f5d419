package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A script lyrics request (SuspendTask kind 11): the lyric provider (the LX scripts' `lyric` action, LyricFetcher) and
 * the song it is asked for.
 */
class ScriptRequest(
    @JvmField val provider: LyricProvider,
    @JvmField val request: ResolveRequest,
)

/**
 * A script's lyrics as LyricsRetryLoop reads them: the lyric text in its format ("lrc", what the `lyric` action
 * answers); offset is the translation text and language the romanization text (the entry's translation and
 * romanization slots).
 */
class ScriptLyrics(
    @JvmField val lyrics: String?,
    @JvmField val format: String,
    @JvmField val offset: String?,
    @JvmField val language: String?,
)

object ScriptLyricsLoader {
    /** SuspendTask kind 11: asks the request's provider for the song's lyrics; null when no script answers. */
    @JvmStatic
    suspend fun load(request: ScriptRequest, session: ScriptSession): ScriptLyrics? {
        val lyric = request.provider.fetchLyric(request.request) ?: return null
        return ScriptLyrics(lyric.lyric, "lrc", lyric.translation, lyric.language)
    }
}
/**
 * withTimeoutOrNull for the merged lambda SuspendTask (a Java Function2, which Kotlin does not take as a suspend
 * lambda): runs it as kotlinx's withTimeoutOrNull runs a block. Only kind 11 (a script's lyrics) comes here
 * (LyricsRetryLoop).
 */
suspend fun withTimeoutOrNull(timeMillis: Long, block: SuspendTask): ScriptLyrics? =
    kotlinx.coroutines.withTimeoutOrNull(timeMillis) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block.invoke(this, continuation) } as ScriptLyrics?
    }
