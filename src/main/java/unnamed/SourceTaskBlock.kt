package unnamed

import com.alvetra.player.feature.sources.SourcesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambdas over one source of the sources page (TaskRunnable 10 creates tag 16). Tag 16: the selected source's
 * confirmation removes it: its row (the view model's SourceRepository2) and its songs (SongSource.deleteSource); a
 * failure's message goes to [callback]. ASSUMED: that the source dialog's action is the removal (no line says).
 */
class SourceTaskBlock(
    private val source: LocalSource,
    private val viewModel: SourcesViewModel,
    private val callback: SourceCallback,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (tag.toInt()) {
            16 -> try {
                (viewModel.dataProvider as SourceRepository2).sourceDao.deleteById(source.id)
                viewModel.sourceStore.deleteSource(source.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                callback(e.message ?: "删除失败")
            }
            else -> throw IllegalStateException("SourceTaskBlock tag $tag")
        }
    }
}

/** Stateless callbacks of the sources page (TaskRunnable 10 creates tag 11): tag 11 shows the message it gets. */
class SourceCallback(private val tag: Byte) : (String) -> Unit {
    override fun invoke(message: String) {
        when (tag.toInt()) {
            11 -> Notifier.show(message)
            else -> throw IllegalStateException("SourceCallback tag $tag")
        }
    }
}
