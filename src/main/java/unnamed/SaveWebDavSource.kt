package unnamed

import com.alvetra.player.feature.sources.WebDavFormViewModel
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext

/**
 * The WebDAV form's save of a new source (BlockingTaskRunnable, submit without an edited source): checks the server
 * with the entered credentials by listing the chosen folder, then stores the source row and its password; a failure
 * ends up in the form's error.
 */
class SaveWebDavSource(
    private val model: WebDavFormViewModel,
    private val form: WebDavFormState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val state = model.formState as MutableStateFlow<WebDavFormState>
        state.value = WebDavFormState.copy(
            state.value, null, null, null, null, null, null, null, null, null, null, null, true, false, null, null, null, null, 120831
        )
        try {
            val path = PathUtils.normalize(form.directory.first() as String)
            model.navArgs.setCredentials(form.username, form.password)
            model.navArgs.listDirectory(form.serverUrl, path)
            val now = System.currentTimeMillis()
            val id = "webdav-" + UUID.randomUUID()
            model.repository.saveSource(LocalSource(id, form.displayName, SourceType.WEBDAV, form.serverUrl, path, form.username, now, now))
            GlobalContext.get().get<CredentialStore>().save(id, form.password)
            state.value = WebDavFormState.copy(
                state.value, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, 129023
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.value = WebDavFormState.copy(
                state.value, null, null, null, null, null, null, null, null, null, null, null, false, false,
                e.message ?: "\u8bfb\u53d6 WebDAV \u76ee\u5f55\u5931\u8d25\u3002", null, null, null, 120831
            )
        }
    }
}
