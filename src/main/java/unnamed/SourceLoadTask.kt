package unnamed

import com.alvetra.player.feature.sources.WebDavFormViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Launch block of the source forms, by [tag]. Tag 6 (WebDavFormViewModel.submit): checks the server with
 * the entered credentials by listing the root directory, then hands the source to the form's callback
 * (label, url, root path as typed, user, password); a failure (wrong password, unreachable server,
 * missing folder) ends up in the form's error.
 */
class SourceLoadCoroutine(
    private val owner: Any,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val arg6: Any?,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (tag.toInt()) {
            else -> checkWebDav(owner as WebDavFormViewModel)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun checkWebDav(model: WebDavFormViewModel) {
        val username = arg1 as String
        val password = arg2 as String
        val url = arg3 as String
        val onDone = arg4 as FiveArgFunction
        val label = arg5 as String
        val rootPath = arg6 as String
        val state = model.formState as MutableStateFlow<WebDavFormState>
        try {
            model.navArgs.setCredentials(username, password)
            val path = "/" + rootPath.trim().trim('/')
            model.navArgs.listDirectory(url, path)
            // Saving clears only after the listing succeeded; the callback gets the root path as typed.
            state.value = WebDavFormState.copy(state.value, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, 129023)
            onDone.invoke(label, url, rootPath, username, password)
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
