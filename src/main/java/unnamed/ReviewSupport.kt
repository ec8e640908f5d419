@file:JvmName("ReviewSupport")

package unnamed

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

// Collaborators of ScrapeReviewViewModel (the per-song scrape review) that the first commit names
// but does not contain.

/** The key a review draft is stored under for a scanned song: its source, path and length (ASSUMED). */
fun scanItemKey(song: SongScanItem): String = song.sourceId + "|" + song.path + "|" + song.durationMs

/** Where the review reports failures of its background work (android log). */
class ErrorLogger {
    fun report(message: String, error: Throwable?) {
        Log.w("ScrapeReview", message, error)
    }
}

/** The review's file access (injected; no member of it is called in the tree yet). */
class FileRepository

/** The review's environment (injected; no member of it is called in the tree yet). */
interface ReviewEnvironment

/** The default environment the view model's default-argument constructor picks. */
object DefaultReviewEnvironment : ReviewEnvironment {
    @JvmField
    val DEFAULT: ReviewEnvironment = this
}

/** Runs the blocks handed to it one after another on scope, in the order they were enqueued. */
class SerialTaskQueue(scope: CoroutineScope) {
    private val tasks = Channel<suspend (CoroutineScope) -> Unit>(Channel.UNLIMITED)

    init {
        scope.launch {
            for (task in tasks) {
                try {
                    task(this)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w("ScrapeDraftStore", "draft task failed", e)
                }
            }
        }
    }

    fun enqueue(task: suspend (CoroutineScope) -> Unit) {
        tasks.trySend(task)
    }
}

/**
 * The review drafts (what a review showed and chose, so reopening the song's review can show it
 * again): one JSON-encoded ReviewDraft per song id in the preferences. Writes go through taskQueue.
 */
class ScrapeDraftStore(private val store: DataStore<Preferences>, scope: CoroutineScope) {
    @JvmField
    val taskQueue = SerialTaskQueue(scope)

    private val json = Json { ignoreUnknownKeys = true }

    // ReviewDraft is a Java class carrying its generated serializer (no Kotlin companion lookup).
    @Suppress("DEPRECATION_ERROR")
    private val draftSerializer = com.alvetra.player.feature.scrape.`ReviewDraft$$serializer`.INSTANCE

    private fun key(songId: String) = stringPreferencesKey("scrape_review_draft_$songId")

    suspend fun save(draft: ReviewDraft) {
        val text = json.encodeToString(draftSerializer, draft)
        store.edit { it[key(draft.songId)] = text }
    }

    suspend fun remove(songId: String) {
        store.edit { it.remove(key(songId)) }
    }

    /** The stored draft of songId, or null (also for a draft that no longer parses). */
    suspend fun load(songId: String): ReviewDraft? {
        val text = store.data.first()[key(songId)] ?: return null
        return try {
            json.decodeFromString(draftSerializer, text)
        } catch (e: Exception) {
            null
        }
    }
}

/** The draft store's tasks: 15 saves a ReviewDraft, 14 removes the draft of a song id. */
class DraftStoreTask(
    private val store: ScrapeDraftStore,
    private val payload: Any,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (tag.toInt()) {
            15 -> store.save(payload as ReviewDraft)
            14 -> store.remove(payload as String)
            else -> throw IllegalStateException("DraftStoreTask tag $tag")
        }
    }
}

/**
 * The review's first load (query = the song id): the song is read from the library, the search
 * terms start from its tags, and the search runs. A missing song shows a message.
 */
class ReviewLoadTask(
    private val query: String?,
    private val viewModel: ScrapeReviewViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val song = try {
            if (query == null) null else viewModel.sourceRegistry.getSong(query)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.mErrorLogger.report("读取歌曲失败", e)
            null
        }
        if (song == null) {
            viewModel.onResult(ReviewMessage("歌曲已不在曲库中"))
            return
        }
        viewModel.mSong = song
        viewModel.mutableInput.value = SearchInput(song.title, song.artist ?: "", song.album ?: "")
        viewModel.startSearch()
    }
}

/**
 * One search of the review: LyricsSearcher.searchTrack with the search terms and sources, then
 * buildResult. The result is published only while this search is the latest one (revision) and
 * was not cancelled (params); a failure shows its text.
 */
class ReviewSearchTask(
    private val viewModel: ScrapeReviewViewModel,
    private val song: SongScanItem,
    private val revision: Int,
    private val input: SearchInput,
    private val options: SearchOptions,
    private val params: LoadParams,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = TextRequest(
            title = input.title,
            artist = input.artist.takeIf { it.isNotBlank() },
            album = input.album.takeIf { it.isNotBlank() },
            duration = if (song.durationSec > 0) song.durationSec.toDouble() else null,
            sourceId = song.id,
        )
        val state: ReviewState = try {
            val results = viewModel.settings.searchTrack(request, options, params)
            viewModel.buildResult(song, results, input, options)
        } catch (e: CancellationException) {
            throw e
        } catch (e: SearchCancelledException) {
            return
        } catch (e: Exception) {
            viewModel.mErrorLogger.report("搜索失败", e)
            ReviewMessage(e.message ?: "搜索失败，请稍后重试")
        }
        if (params.isCancelled() || viewModel.revision != revision) return
        viewModel.onResult(state)
    }
}

/**
 * The AI compare of a review. The AI client of the settings issue is not wired to the review yet,
 * so the compare ends with a failure text (unless a newer compare or a reset made it stale).
 */
class CompareCoroutine(
    private val viewModel: ScrapeReviewViewModel,
    private val revision: Int,
    private val state: ReviewSelection,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.candidateGeneration != revision) return
        viewModel.mutableCandidates.value = AiCompareFailed("AI 比较暂不可用：未配置 AI 服务")
    }
}
