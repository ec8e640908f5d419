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
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import org.koin.core.context.GlobalContext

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
 * The AI compare of a review (ViewModelAction2 case 24, the review's 开始匹配, launches it with the shown selection and the raised
 * candidateGeneration). The first commit's coroutine body is not in the tree: written from its callers.
 * It asks the AI service of the AI settings (the OpenAI-compatible AiChatClient, address / model from the settings and
 * the "ai-recommend" key, as the AI daily list reads them) to compare the song's tags with the song-info and lyrics
 * candidates, reads the answer as {"text":{"index","reason"},"lyrics":{"index","reason"}} (ASSUMED format: the first
 * commit gives none) and, unless a newer compare or a reset (resetInput) made it stale, takes the picked candidates
 * into the shown selection (the first commit's status text for a done compare: "已选择候选，请核对后应用") and shows
 * AiCompareDone; a failure shows its text.
 */
class CompareCoroutine(
    private val viewModel: ScrapeReviewViewModel,
    private val revision: Int,
    private val state: ReviewSelection,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.candidateGeneration != revision) return
        val status: AiCompareState = try {
            val koin = GlobalContext.get()
            val settings = koin.get<SongRepository>()
            val config = AiConfig(settings.aiBaseUrl.first(), settings.aiModel.first(),
                koin.get<CredentialRepository>().load("ai-recommend") ?: "")
            if (!config.isComplete()) {
                AiCompareFailed("AI 比较尚未配置：请先在 AI 服务中填写服务地址、模型与 API Key")
            } else {
                val answer = koin.get<AiChatClient>().chat(config, COMPARE_SYSTEM, compareMessage(state), 0.2)
                parseCompareAnswer(answer, state)?.let { AiCompareDone(it) }
                    ?: AiCompareFailed("AI 返回的结果无法识别：" + answer.take(80))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.mErrorLogger.report("AI 比较失败", e)
            AiCompareFailed(e.message ?: "AI 比较失败，请稍后重试")
        }
        if (viewModel.candidateGeneration != revision) return
        if (status is AiCompareDone) {
            // The picks become the selection's chosen text / lyrics candidate, and the fields to write follow them, while the compared candidates are shown.
            val current = viewModel.mutableResult.value as? ReviewSelection
            if (current != null && !current.busy && current.metadata == state.metadata && current.lyrics == state.lyrics) {
                viewModel.onResult(AppUtilsKt.applyMetadataUpdate(current, status.result))
            }
        }
        viewModel.mutableCandidates.value = status
    }

    companion object {
        private const val COMPARE_SYSTEM = "你是音乐标签核对助手，负责为一首歌曲文件挑选最可信的歌曲信息候选和歌词候选。\n\n" +
            "硬性要求：\n1. 只输出一个 JSON 对象，不要任何解释文字，不要 markdown 代码块标记。\n" +
            "2. 格式固定为 {\"text\":{\"index\":序号,\"reason\":\"理由\"},\"lyrics\":{\"index\":序号,\"reason\":\"理由\"}}。\n" +
            "3. 序号是候选前的编号（从 0 开始）；没有可信的候选或该类没有候选时 index 为 null。\n" +
            "4. 理由 30 字以内，说明依据（标题、歌手、专辑、时长或歌词内容是否与歌曲一致）。"

        /** The song's current tags, then each song-info candidate and each lyrics candidate (first lines) by number. */
        fun compareMessage(state: ReviewSelection): String = buildString {
            val song = state.song
            append("【歌曲文件】\n")
            append("标题：").append(song.title).append('\n')
            append("歌手：").append(song.artist.orEmpty()).append('\n')
            append("专辑：").append(song.album.orEmpty()).append('\n')
            if (song.durationSec > 0) append("时长：").append(song.durationSec).append(" 秒\n")
            append("文件：").append(song.path.substringAfterLast('/')).append('\n')
            append("\n【歌曲信息候选】\n")
            if (state.metadata.songs.isEmpty()) append("（无）\n")
            state.metadata.songs.forEachIndexed { index, item ->
                val c = item as MetadataCandidate
                append('#').append(index).append(" 标题：").append(c.title.orEmpty()).append("；歌手：").append(c.artist.orEmpty())
                    .append("；专辑：").append(c.album.orEmpty())
                c.durationSec?.let { append("；时长：").append(it.toLong()).append(" 秒") }
                c.source?.let { append("；来源：").append(providerName(it.key)) }
                append('\n')
            }
            append("\n【歌词候选】\n")
            if (state.lyrics.songs.isEmpty()) append("（无）\n")
            state.lyrics.songs.forEachIndexed { index, item ->
                val c = item as EditLyricsCandidate
                append('#').append(index).append(" 来源：").append(providerName(c.source.orEmpty())).append("；格式：")
                    .append(c.format.orEmpty()).append('\n')
                c.text.orEmpty().lineSequence().map { it.replace(Regex("\\[[^\\]]*\\]"), "").trim() }.filter { it.isNotEmpty() }
                    .take(8).forEach { append("  ").append(it).append('\n') }
            }
            append("\n【任务】请比较上述候选，按要求的 JSON 格式输出。")
        }

        /**
         * The answer's two picks; an index outside the candidates counts as no pick. Null when the answer holds no JSON
         * object with a text or lyrics pick.
         */
        fun parseCompareAnswer(answer: String, state: ReviewSelection): AiCompareResult? {
            val cleaned = answer.replace("```json", "", true).replace("```", "").trim()
            val start = cleaned.indexOf('{')
            val end = cleaned.lastIndexOf('}')
            if (start < 0 || end <= start) return null
            val root = runCatching { lenientJson.parseToJsonElement(cleaned.substring(start, end + 1)) as? JsonObject }
                .getOrNull() ?: return null
            if (root["text"] !is JsonObject && root["lyrics"] !is JsonObject) return null
            fun pick(key: String, size: Int): AiPick {
                val o = root[key] as? JsonObject
                val index = (o?.get("index") as? JsonPrimitive)?.contentOrNull?.trim()?.toIntOrNull()?.takeIf { it in 0 until size }
                val reason = (o?.get("reason") as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }
                return AiPick(index, reason ?: if (index == null) "没有可信的候选" else null)
            }
            return AiCompareResult(pick("text", state.metadata.songs.size), pick("lyrics", state.lyrics.songs.size))
        }
    }
}
