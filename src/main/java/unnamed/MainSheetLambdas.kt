package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.Colors
import com.alvetra.player.navigation.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

// The R8 lambda classes that LyricsScreen (the main screen's scaffold content) creates, one branch per tag it uses.

/** bz 2: the sheet's position (the sheet animation's value). */
class bz(private val sheet: Animatable<*, *>, private val tag: Byte) : () -> Any? {
    override fun invoke(): Any? = sheet.value
}

/**
 * tw3: untagged, the sheet closes (the scaffold's back handler and the player screen's back action); tag 1, the sheet
 * opens (a tap on the mini player card) (NavigationKt.collapseSheet / expandSheet).
 */
class tw3 private constructor(
    private val sheet: Animatable<*, *>,
    private val scope: CoroutineScope,
    private val visible: MutableState<*>,
    private val animJob: MutableState<*>,
    private val tag: Byte,
) : () -> Unit {
    constructor(sheet: Animatable<*, *>, scope: CoroutineScope, visible: MutableState<*>, animJob: MutableState<*>) :
        this(sheet, scope, visible, animJob, 0.toByte())

    constructor(scope: CoroutineScope, visible: MutableState<*>, animJob: MutableState<*>, sheet: Animatable<*, *>, tag: Byte) :
        this(sheet, scope, visible, animJob, tag)

    override fun invoke() {
        if (tag.toInt() == 1) {
            NavigationKt.expandSheet(sheet, scope, visible, animJob)
        } else {
            NavigationKt.collapseSheet(sheet, scope, visible, animJob)
        }
    }
}

/** jw3: the mini player's transport actions on the view model's controller: 1 play/pause, 2 next, 3 previous. */
class jw3(private val viewModel: MainViewModel, private val tag: Byte) : () -> Unit {
    override fun invoke() {
        when (tag.toInt()) {
            1 -> viewModel.source.togglePlayPause()
            2 -> viewModel.source.skipNext()
            else -> viewModel.source.skipPrevious()
        }
    }
}

/** a56 8: a drag ends: the sheet settles open from half way up, else closed. */
class a56(
    private val scope: CoroutineScope,
    private val visible: MutableState<*>,
    private val animJob: MutableState<*>,
    private val sheet: Animatable<*, *>,
    private val tag: Byte,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        if ((sheet.value as Number).toFloat() >= 0.5f) {
            NavigationKt.expandSheet(sheet, scope, visible, animJob)
        } else {
            NavigationKt.collapseSheet(sheet, scope, visible, animJob)
        }
    }
}

/** ab1: 28, the queue sheet closes (false); 29, the song menu closes (null). */
class ab1(private val state: MutableState<*>, private val tag: Byte) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = if (tag.toInt() == 28) false else null
    }
}

/** qw3 0: the song menu's 下载: the song goes to the download action. */
class qw3(private val action: (Any?) -> Any?, private val song: SongScanItem, private val tag: Byte) : () -> Unit {
    override fun invoke() {
        action(song)
    }
}

/** DownloadRequest 14 (DispatchLambda 11, the song menu's play-queue action): the song (from the track cache, else the library) is queued. */
suspend fun enqueueSong(songs: SongSource, id: String, playback: PlaybackControl, trackEntries: MutableState<*>) {
    val song = (trackEntries.value as Map<*, *>?)?.get(id) as SongScanItem? ?: songs.getSong(id) ?: return
    playback.enqueue(listOf(song))
}

/** sw3 0: a download quality is chosen: the song is submitted in it and the pending song cleared. */
class sw3(private val repository: LibraryRepository, private val pending: MutableState<*>, private val tag: Byte) :
    (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(song: Any?, quality: Any?) {
        (pending as MutableState<Any?>).value = null
        repository.submit(song as SongScanItem, quality as String?)
    }
}

/** The download manager's effects on the main screen; its body is not in the tree and the screen needs nothing of it. */
object EditEffects {
    @JvmStatic
    @Composable
    fun bind(repository: LibraryRepository) {
    }
}

/**
 * The download pick of the song waiting for a choice: DownloadPickSheet.Sheet, which MainScreenContent composes for the
 * same pending song (pendingToggle) over the whole screen, the player sheet included; nothing more is drawn here.
 */
object EditDialog {
    @JvmStatic
    @Composable
    fun show(song: SongScanItem?, quality: String?, onDismiss: () -> Unit, onConfirm: (Any?, Any?) -> Any?) {
    }
}

/**
 * The add-to-playlist dialog of a song: PlaylistDialogs.SheetPicker, which MainScreenContent composes for the same held
 * song (sheetHandler) over the whole screen, the player sheet included; nothing more is drawn here.
 */
object DetailSheet {
    @JvmStatic
    @Composable
    fun show(song: SongScanItem, playlists: UserPlaylistRepository, onDismiss: () -> Unit) {
    }
}
