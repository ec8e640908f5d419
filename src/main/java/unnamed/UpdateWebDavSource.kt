package unnamed

import com.alvetra.player.feature.sources.WebDavFormViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext

/**
 * The WebDAV form's update of an edited source (BlockingTaskRunnable, submit with the form's source; the form is
 * marked as checking before the launch): checks the server by listing the chosen folder, with the entered password or,
 * when none is entered, the stored one, then stores the row under the source's id (and the password when one was
 * entered); a failure ends up in the form's error.
 */
class UpdateWebDavSource(
    private val form: WebDavFormState,
    private val source: LocalSource,
    private val model: WebDavFormViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val state = model.formState as MutableStateFlow<WebDavFormState>
        try {
            val credentials = GlobalContext.get().get<CredentialStore>()
            val password = form.password.ifBlank { credentials.load(source.id) ?: "" }
            val path = PathUtils.normalize(form.directory.first() as String)
            model.navArgs.setCredentials(form.username, password)
            model.navArgs.listDirectory(form.serverUrl, path)
            model.repository.saveSource(
                source.copy(name = form.displayName, url = form.serverUrl, path = path, username = form.username, updatedAt = System.currentTimeMillis())
            )
            if (form.password.isNotBlank()) {
                credentials.save(source.id, form.password)
            }
            state.value = WebDavFormState.copy(
                state.value, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, 126975
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.value = WebDavFormState.copy(
                state.value, null, null, null, null, null, null, null, null, null, null, null, false, false,
                e.message ?: "\u8bfb\u53d6 WebDAV \u76ee\u5f55\u5931\u8d25\u3002", null, null, null, 118783
            )
        }
    }
}
