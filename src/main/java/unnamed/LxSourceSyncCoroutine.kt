// kotlinc sees SuspendLambda only as invokeSuspend(Result<Any?>); this lets `invokeSuspend(result: Any?)` below compile as the JVM invokeSuspend(Object) override.
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "NOTHING_TO_OVERRIDE", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.os.SystemClock

import com.alvetra.player.core.data.db.SourceEntity
import com.alvetra.player.core.media.playback.PlaybackService
import com.alvetra.player.feature.sources.LxScriptsViewModel

import java.io.Serializable
import java.util.concurrent.CancellationException
import unnamed.RawContinuation as Completion
import unnamed.RawFunction2 as Function2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.media3.exoplayer.ExoPlayer

/**
 * 协程状态机，按 [variant] 分两种用法：
 * 分支 0 导入 LX 脚本、写入源记录、等待更新检查后回调结果；
 * 分支 1 周期轮询当前曲目并刷新通知栏歌词。
 */
class LxSourceSyncCoroutine : SuspendLambdaBase, Function2 {
    /**
     * Spill slot across suspensions. In variant 0 it holds the script ID, and in variant 1 it
     * holds the previous or shown track ID.
     */
    @JvmField var currentId: String? = null
    /**
     * Holds createdAt across variant 0's upsert suspension, and lastCheck (an elapsedRealtime
     * reading) across every variant-1 suspension.
     */
    @JvmField var timestamp: Long = 0L
    /**
     * Resume position. On re-entry invokeSuspend reads it to decide which locals to restore from
     * the fields before continuing.
     */
    @JvmField var label: Byte = 0
    /**
     * Selects the branch in invoke, create and invokeSuspend. The view-model constructor sets it
     * to 0 and the player constructor sets it to 1; it is a val, so it stays fixed.
     */
    @JvmField val variant: Byte
    /**
     * The LxScriptsViewModel in variant 0 or the ExoPlayer in variant 1; each method casts it back
     * according to variant.
     */
    @JvmField val owner: Any
    /**
     * Variant 0: the script URL, read again on every resume. Variant 1: the track ID saved before
     * a suspension.
     */
    @JvmField var text: String? = null
    /**
     * Variant 0: the script text, parsed for metadata after the load step. Variant 1: the shared
     * NotificationLyricsState, restored from here on every resume.
     */
    @JvmField var payload: Serializable? = null
    /**
     * Variant 0: the caller's requested display name. Variant 1: the CoroutineScope passed through
     * create; it is used at label 0 and nulled before each suspension.
     */
    @JvmField var extra: Any? = null
    /**
     * The result callback in variant 0, the PlaybackService in variant 1.
     */
    @JvmField val target: Any

    /**
     * Builds the import coroutine with arity 2 for the base class. The label starts at 0, so the
     * first invokeSuspend saves and loads the script.
     */
    constructor(
        owner: LxScriptsViewModel,
        url: String?,
        content: String?,
        requestedId: String?,
        onResult: (Any?) -> Any?,
        completion: Completion?,
    ) : super(2, completion) {
        variant = 0
        this.owner = owner
        text = url
        payload = content
        extra = requestedId
        target = onResult
    }

    /**
     * Builds the notification-lyrics coroutine. The scope is not a parameter here; it arrives as
     * create's value and is stored in extra.
     */
    constructor(
        player: ExoPlayer,
        service: PlaybackService,
        completion: Completion?,
    ) : super(2, completion) {
        variant = 1
        owner = player
        target = service
    }

    /**
     * Starts a run by creating a fresh instance bound to completion and scope, then driving it
     * with Unit. Variant 0 returns what its first pass returns, either Unit or the suspended
     * marker. Variant 1 returns COROUTINE_SUSPENDED because its loop returns only by suspending.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        return when (variant.toInt()) {
            0 -> (create(completion as Completion?, scope) as LxSourceSyncCoroutine).invokeSuspend(unit)
            else -> {
                (create(completion as Completion?, scope) as LxSourceSyncCoroutine).invokeSuspend(unit)
                COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Copies the constructor inputs into a new instance, so each run has its own label and spill
     * fields. Variant 0 ignores value; variant 1 stores it as the scope in extra.
     */
    override fun create(completion: Completion?, value: Any?): Completion {
        val target = this.target
        val owner = this.owner
        return when (variant.toInt()) {
            0 -> LxSourceSyncCoroutine(
                owner as LxScriptsViewModel,
                text,
                payload as String?,
                extra as String?,
                target as (Any?) -> Any?,
                completion,
            )
            else -> {
                val coroutine = LxSourceSyncCoroutine(owner as ExoPlayer, target as PlaybackService, completion)
                coroutine.extra = value
                coroutine
            }
        }
    }

    /**
     * Performs one resume step. The label says where the previous pass suspended, the locals are
     * rebuilt from the spill fields, and the code runs on to the next suspension or the end.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val target = this.target
        val owner = this.owner
        when (variant.toInt()) {
            0 -> {
                val onResult = target as (Any?) -> Any?
                val url = this.text
                val model = owner as LxScriptsViewModel
                val step = label.toInt()
                val unit = Unit
                // Label 0 is the first entry, and labels 1 to 3 are the resumes after load, upsert
                // and check. A failed result at label 0 is rethrown outside the try, so it never
                // reaches onResult.
                if (step == 0) {
                    ResultChecks.throwOnFailure(result)
                } else if (step != 1 && step != 2 && step != 3) {
                    error("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // From here on, any Exception is passed to onResult as Result.failure instead of
                // propagating. This includes a failure delivered at labels 1 to 3, and a
                // CancellationException, which is an Exception on the JVM.
                try {
                    if (step == 3) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val scriptId: String?
                        var createdAt = 0L
                        // After the upsert resume, createdAt and scriptId come back from the
                        // fields so the check step can use them.
                        if (step == 2) {
                            createdAt = timestamp
                            scriptId = currentId
                            ResultChecks.throwOnFailure(result)
                        } else {
                            if (step == 1) {
                                scriptId = currentId
                                ResultChecks.throwOnFailure(result)
                            } else {
                                // On the first pass the ID is derived from the URL and the script
                                // is stored before loading. currentId and label 1 are set before
                                // the call, so a suspension resumes with the ID intact.
                                scriptId = LxScriptsViewModel.extractScriptId(url)
                                (model.scriptStore as ScriptStoreImpl).save(scriptId, url, payload as String?, true)
                                val loader = model.scriptLoader
                                currentId = scriptId
                                label = 1
                                if (loader.load(scriptId, url, this) === suspended) {
                                    return suspended
                                }
                            }
                            // The meta comes from the script text (payload).
                            val meta = ScriptMetaParser.parse(payload as String?)
                            // Wall-clock time used for both timestamps of the new source row.
                            val now = Clocks.DEFAULT.wallClock().now()
                            val repository = model.sourceRepository
                            val requestedId = extra as String?
                            // 名称优先取调用方给的非空名称，其次取脚本元数据中的非空白名称，最后用脚本 ID
                            var displayName: String? =
                                requestedId?.let { it.trim().toString() }?.takeIf { it.length > 0 }
                            // Example: requestedId "  Radio " gives "Radio". requestedId "   "
                            // trims to empty and falls through to meta.name. A blank meta.name
                            // such as " " then falls through to scriptId.
                            if (displayName == null) {
                                val metaName = meta.name
                                displayName = if (metaName != null) {
                                    if (metaName.isBlank()) null else metaName
                                } else {
                                    null
                                }
                                if (displayName == null) {
                                    displayName = scriptId
                                }
                            }
                            // ID and time are saved and label is set to 2 before the upsert, so a
                            // resume at label 2 can restore both.
                            currentId = scriptId
                            timestamp = now
                            label = 2
                            createdAt = now
                            // Upserts a SourceEntity built from scriptId, the chosen name, the
                            // ONLINE tag and now for both time columns; a suspension resumes at
                            // label 2.
                            val upserted = (repository as SourceRepositoryImpl).dao.upsert(
                                SourceEntity(scriptId, displayName, "ONLINE", null, scriptId, null, now, now),
                                this,
                            )
                            if (upserted === suspended) {
                                return suspended
                            }
                        }
                        // Both lists are reloaded after the row exists and before the update
                        // check, whether the row was written in this pass or before a resume.
                        model.reloadScripts()
                        model.reloadSources()
                        val checker = model.updateChecker
                        // currentId is cleared before the last suspension because label 3 needs no
                        // saved ID; timestamp keeps createdAt.
                        currentId = null
                        timestamp = createdAt
                        label = 3
                        if (checker.check(scriptId, this) === suspended) {
                            return suspended
                        }
                    }
                    // Reached after the check finishes, either synchronously or on the label-3
                    // resume; the callback receives success.
                    onResult(Result.success(unit))
                } catch (e: Exception) {
                    onResult(Result.failure<Unit>(e))
                }
                // The coroutine's own result is Unit; success or failure has already gone to
                // onResult.
                return unit
            }
            else -> {
                val player = owner as ExoPlayer
                val service = target as PlaybackService
                // The scope stored by create, used only at label 0.
                val scope = extra as CoroutineScope?
                // 0..5 为挂起点后的续接位置，其余为内部跳转
                val failedStep = 6
                val fetchStep = 7
                // failedStep logs and restarts, fetchStep loads lyrics for trackId, and finishStep
                // refreshes the notification. None of these three values is ever written to label.
                val finishStep = 8
                var lastCheck = 0L
                var trackId: String? = null
                val state: NotificationLyricsState
                var shownId: String? = null
                var loaded: Any? = null
                var error: Throwable? = null
                var pendingId: String? = null
                var previousId: String? = null
                var step = 0
                // On re-entry, each resume label restores lastCheck, the track IDs and state from
                // the spill fields, then picks the loop step that follows that suspension. At
                // labels 2 to 5 a failed result becomes failedStep, while a cancellation is
                // rethrown.
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        state = NotificationLyricsState()
                        // Label 0 only: creates the shared state, launches a PlaybackServiceTask
                        // with it in the stored scope, then starts polling with no known track.
                        Coroutines.launch(scope, null, null, PlaybackServiceTask(service, state, player, null, 8), 3)
                        lastCheck = 0L
                        previousId = null
                        step = 0
                    }
                    1 -> {
                        // After the delay, previousId and lastCheck come back from the fields and
                        // the loop goes on to the player check.
                        lastCheck = timestamp
                        previousId = currentId
                        state = payload as NotificationLyricsState
                        ResultChecks.throwOnFailure(result)
                        step = 1
                    }
                    2 -> {
                        lastCheck = timestamp
                        trackId = text
                        val savedId = currentId
                        state = payload as NotificationLyricsState
                        try {
                            ResultChecks.throwOnFailure(result)
                            // After loadLyrics, pendingId keeps the ID seen before the change, in
                            // case the track moves again during the refresh.
                            pendingId = savedId
                            step = 2
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            error = e
                            step = failedStep
                        }
                    }
                    3 -> {
                        lastCheck = timestamp
                        trackId = text
                        val savedId = currentId
                        state = payload as NotificationLyricsState
                        try {
                            ResultChecks.throwOnFailure(result)
                            // After the first refresh, step 3 decides between fetching and
                            // retrying.
                            pendingId = savedId
                            step = 3
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            error = e
                            step = failedStep
                        }
                    }
                    4 -> {
                        lastCheck = timestamp
                        trackId = text
                        val savedId = currentId
                        state = payload as NotificationLyricsState
                        try {
                            ResultChecks.throwOnFailure(result)
                            // After the throttled refresh, step 4 records the refresh time in
                            // lastCheck.
                            shownId = savedId
                            step = 4
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            error = e
                            step = failedStep
                        }
                    }
                    5 -> {
                        lastCheck = timestamp
                        trackId = text
                        val savedId = currentId
                        state = payload as NotificationLyricsState
                        try {
                            ResultChecks.throwOnFailure(result)
                            shownId = savedId
                            // After LyricsLoader.load, the resumed value is the loaded result that
                            // step 5 checks.
                            loaded = result
                            step = 5
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            error = e
                            step = failedStep
                        }
                    }
                    else -> {
                        error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Polling loop that returns only by suspending. Once a round completes normally,
                // or through the failure step, it goes back to step 0; exceptions thrown outside
                // the local try blocks, such as a rethrown cancellation, end it.
                while (true) {
                    when (step) {
                        0 -> {
                            // Before each suspension the locals are copied to the fields and label
                            // is set, so the matching resume branch can rebuild them. extra is
                            // nulled because the scope is no longer needed.
                            extra = null
                            payload = state
                            currentId = previousId
                            text = null
                            timestamp = lastCheck
                            label = 1
                            // Each round waits here before reading the player.
                            if (Delays.delay(100L, this) === suspended) {
                                return suspended
                            }
                            step = 1
                        }
                        1 -> {
                            // While inactive, previousId is reset so the first active round treats
                            // the current track as new.
                            if (!state.active) {
                                previousId = null
                                step = 0
                                continue
                            }
                            try {
                                val current = player.currentMediaItem?.mediaId
                                // The comparison is on nullable strings, so a change from null to
                                // an ID, or from an ID to null, also counts.
                                if (current != previousId) {
                                    // 曲目变化：清空旧歌词后重新加载
                                    service.lyricsJob?.cancel(null)
                                    service.lyricsJob = null
                                    service.lyricsTrackId = null
                                    service.loadedLyrics = null
                                    service.lyricLines = null
                                    service.lyricTimes = null
                                    // Pushes null values to lyricsFlow and marks lyrics not ready,
                                    // so nothing from the previous track is left in the service.
                                    LyricsBroadcast.update(service.lyricsFlow, null, null, null, null)
                                    service.lyricsReady = false
                                    service.lastLyricLine = null
                                    extra = null
                                    payload = state
                                    currentId = previousId
                                    text = current
                                    timestamp = lastCheck
                                    label = 2
                                    // A suspension here resumes at label 2, which continues with
                                    // the first refresh.
                                    if (service.loadLyrics(player, this) === suspended) {
                                        return suspended
                                    }
                                    pendingId = previousId
                                    trackId = current
                                    step = 2
                                    continue
                                }
                                if (current != null) {
                                    val lines = service.lyricLines
                                    // This is a throttled retry when the track is unchanged but
                                    // has no lines. Example: with lastCheck 10000 and
                                    // elapsedRealtime 11500, the 1500 ms gap skips it; at 12100,
                                    // the 2100 ms gap triggers refreshLyrics with a probe built
                                    // with 1.
                                    if ((lines == null || lines.isEmpty()) &&
                                        SystemClock.elapsedRealtime() - lastCheck >= 2000L
                                    ) {
                                        val probe = LyricsStateProbe(state, 1)
                                        extra = null
                                        payload = state
                                        currentId = previousId
                                        text = current
                                        timestamp = lastCheck
                                        label = 4
                                        if (service.refreshLyrics(player, probe, this) === suspended) {
                                            return suspended
                                        }
                                        shownId = previousId
                                        trackId = current
                                        step = 4
                                        continue
                                    }
                                }
                                // There is nothing to refresh, so the loop goes straight to
                                // fetching for the current track; a null track is handled there.
                                shownId = previousId
                                trackId = current
                                step = fetchStep
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                error = e
                                step = failedStep
                            }
                        }
                        2 -> {
                            try {
                                // First refresh after a track change, using a probe built with 0;
                                // a suspension resumes at label 3.
                                val probe = LyricsStateProbe(state, 0)
                                extra = null
                                payload = state
                                currentId = pendingId
                                text = trackId
                                timestamp = lastCheck
                                label = 3
                                if (service.refreshLyrics(player, probe, this) === suspended) {
                                    return suspended
                                }
                                step = 3
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                error = e
                                step = failedStep
                            }
                        }
                        3 -> {
                            try {
                                // The refresh time is recorded and the fetch is done only if the
                                // coroutine is still active and on the same track. Otherwise
                                // previousId returns to the pre-change ID, so the next round sees
                                // a change again and reloads.
                                if (state.active) {
                                    val current = player.currentMediaItem?.mediaId
                                    if (current == trackId) {
                                        lastCheck = SystemClock.elapsedRealtime()
                                        shownId = trackId
                                        step = fetchStep
                                        continue
                                    }
                                }
                                previousId = pendingId
                                step = 0
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                error = e
                                step = failedStep
                            }
                        }
                        4 -> {
                            // Records the throttled refresh time, so the next retry for empty
                            // lines waits another 2000 ms.
                            lastCheck = SystemClock.elapsedRealtime()
                            step = fetchStep
                        }
                        5 -> {
                            // Applies the shared store's lyrics only if they belong to trackId,
                            // have lines, and are not already the service's loadedLyrics object;
                            // the running lyrics job is cancelled first. A null load result skips
                            // this.
                            if (loaded != null) {
                                try {
                                    val snapshot = LyricsStore.shared.state.value as LyricsSnapshot
                                    val lyrics = snapshot.lyrics
                                    if (snapshot.trackId == trackId && lyrics != null &&
                                        !lyrics.lines.isEmpty() && lyrics !== service.loadedLyrics
                                    ) {
                                        service.lyricsJob?.cancel(null)
                                        service.applyLyrics(lyrics)
                                    }
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    error = e
                                    step = failedStep
                                    continue
                                }
                            }
                            step = finishStep
                        }
                        fetchStep -> {
                            // A null trackId means there is no current media item, so nothing is
                            // loaded and the round finishes.
                            val id = trackId
                            if (id == null) {
                                step = finishStep
                                continue
                            }
                            extra = null
                            payload = state
                            currentId = shownId
                            text = id
                            timestamp = lastCheck
                            try {
                                label = 5
                                // label is set before the call, so a suspension resumes at 5 with
                                // the loaded value as result.
                                loaded = LyricsLoader.load(id)
                                if (loaded === suspended) {
                                    return suspended
                                }
                                step = 5
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                error = e
                                step = failedStep
                            }
                        }
                        finishStep -> {
                            try {
                                // The notification is refreshed only while active and while the
                                // player is still on the track this round handled.
                                if (state.active) {
                                    val current = player.currentMediaItem?.mediaId
                                    if (current == trackId) {
                                        service.updateLyricsNotification(player)
                                    }
                                }
                                // shownId becomes the known track, so the next round counts as a
                                // change only if the player has moved on.
                                previousId = shownId
                                step = 0
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                error = e
                                step = failedStep
                            }
                        }
                        else -> {
                            // Failure path: logs a warning with the exception under the
                            // NotificationLyrics tag, then clears previousId so the next round
                            // reloads the current track from scratch.
                            val logger = service.logger
                            val message = "\u6b4c\u8bcd\u901a\u77e5\u66f4\u65b0\u5931\u8d25\uff0c\u4e0b\u8f6e\u91cd\u8bd5\uff1a" +
                                error!!.message
                            (logger as LoggerImpl).log(LogLevel.WARN, "NotificationLyrics", message, error)
                            previousId = null
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
