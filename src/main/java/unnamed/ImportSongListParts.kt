package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import top.yukonga.miuix.kmp.basic.Text

/**
 * StreamsScreens.ImportSongListDialog's confirm button: the first step reads the playlist behind the link, the second
 * saves it under the typed name into [repository] (loadOrSaveImportedPlaylist, BackgroundTasks.kt), [onImported]
 * then gets the new playlist's id; a name UserPlaylistRepository.validatePlaylistName refuses is not saved. Loading is on
 * and the error cleared while it runs. The caller's [onImported] closes
 * the dialog (no file says what the captured Netease client [api] is used for; it is kept, not called).
 */
class ImportActionLambda(
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val preview: PlaylistResult?,
    private val importer: PlaylistImporter,
    private val repository: UserPlaylistRepository,
    private val api: NeteaseSearch,
    private val onImported: (Any?) -> Any?,
    private val linkState: MutableState<Any?>,
    private val previewState: MutableState<Any?>,
    private val nameState: MutableState<Any?>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        loadingState.value = true
        errorState.value = null
        scope.launch {
            if (preview != null) {
                // The save step checks the name first (UserPlaylistRepository.validatePlaylistName shows why it refuses
                // one); a refused name keeps the dialog open.
                val checked = UserPlaylistRepository.validatePlaylistName(nameState.value as String, null,
                    repository.playlistsFlow.first())
                if (checked == null) {
                    loadingState.value = false
                    return@launch
                }
                nameState.value = checked
            }
            loadOrSaveImportedPlaylist(preview, importer, repository, {}, { id -> onImported(id) },
                linkState as MutableState<String>, previewState as MutableState<PlaylistResult?>, nameState as MutableState<String>,
                errorState as MutableState<String?>, loadingState as MutableState<Boolean>)
        }
    }
}

/** StreamsScreens.ImportSongListDialog's dismiss, tag 3: closes the dialog unless an import is running. */
class ImportDialogLambda(private val onDismiss: () -> Any?, private val loadingState: MutableState<Any?>, private val tag: Byte) : () -> Unit {
    override fun invoke() {
        if (loadingState.value != true) onDismiss()
    }
}

/** Checks on imported playlist tracks. */
object TrackChecks {
    /** A track whose key ("platform:songId", ListItem.keyOf) names no song id. */
    @JvmStatic
    fun isIncomplete(key: String): Boolean = key.substringAfter(':', "").isBlank()
}

/**
 * The text dialog TextRenderer.dialog draws: [title], [message], the [content] column below it, [confirmText] (off
 * unless [confirmEnabled], and while [loading]) and [dismissText]; both the dismiss button and a tap outside call
 * [onDismiss].
 */
@Composable
fun TextDialog(
    title: String, onDismiss: () -> Unit, message: String, confirmText: String, onConfirm: () -> Unit, confirmEnabled: Boolean,
    loading: Boolean, dismissText: String, content: Function3<ColumnScope, Composer, Int, Any?>,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = confirmEnabled && !loading) { Text(confirmText) }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
        title = { Text(title, fontSize = 18.sp) },
        text = {
            Column {
                Text(message)
                content.invoke(this, currentComposer, 0)
            }
        },
    )
}
