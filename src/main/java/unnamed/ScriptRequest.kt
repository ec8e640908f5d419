package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A script lyrics request (SuspendTask kind 11): the LX script to run with its resource loader and timeout, the
 * script source key and the LX music info (JSON) the `lyric` action is asked for.
 */
class ScriptRequest(
    @JvmField val script: String,
    @JvmField val runtime: ResourceLoader,
    @JvmField val timeoutMs: Long,
    @JvmField val source: String,
    @JvmField val musicInfo: String,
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
    /** SuspendTask kind 11: runs the request's script in [session] and asks its `lyric` action; the runtime is closed after. */
    @JvmStatic
    suspend fun load(request: ScriptRequest, session: ScriptSession): ScriptLyrics {
        val engine = ScriptEngine(request.script, request.runtime, session, request.timeoutMs)
        try {
            engine.loadInfo()
            val lyric = engine.lyric(request.source, request.musicInfo)
            return ScriptLyrics(lyric.lyric, "lrc", lyric.translation, lyric.language)
        } finally {
            engine.close()
        }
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
