package unnamed

import androidx.lifecycle.ViewModel
import com.alvetra.player.feature.library.AlbumDetailViewModel
import com.alvetra.player.feature.library.ArtistDetailViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ViewModelFlowLoader : suspend (Any?, Any?) -> Unit {
    private val mode: Byte
    private val argument: SourceStream?
    private val viewModel: Any

    constructor(stream: SourceStream, target: StreamTarget) {
        mode = 1
        argument = stream
        viewModel = target
    }

    /** The first commit's callers' form: (null, view model, mode) from the view models, (stream, target, null) = mode 1. */
    constructor(stream: SourceStream?, owner: Any, mode: Byte?) {
        this.mode = mode ?: 1
        argument = stream
        viewModel = owner
    }

    /**
     * Mode 0 loads an album, mode 2 an artist, and other values a song search. Mode 1 needs the
     * stream from the other constructor.
     */
    constructor(viewModel: ViewModel, mode: Byte) {
        this.mode = mode
        this.viewModel = viewModel
        argument = null
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?) {
        when (mode.toInt()) {
            0 -> {
                val collector = first as FlowCollector<Any?>
                val albumId = second as String?
                val flow: Flow<Any?> = if (albumId == null) {
                    flowOf(null)
                } else {
                    val repository = (viewModel as AlbumDetailViewModel).repository as AlbumRepositoryImpl
                    repository.dao.observeAlbumWithSongs(albumId)
                }
                collector.emitAll(flow)
            }

            1 -> {
                // The second argument is not used in this mode.
                val stream = argument as SourceStream
                // The stream's values are forwarded to the target within the scope given as the
                // first argument.
                stream.collect(ForwardingCollector(viewModel as StreamTarget, first as TargetScope, 3.toByte()))
            }

            2 -> {
                val collector = first as FlowCollector<Any?>
                val artistId = second as String?
                val flow: Flow<Any?> = if (artistId == null) {
                    flowOf(null)
                } else {
                    val repository = (viewModel as ArtistDetailViewModel).repository as ArtistRepositoryImpl
                    repository.dao.observeArtistWithSongs(artistId)
                }
                collector.emitAll(flow)
            }

            // else (mode 3, the song search): moved verbatim to ViewModelFlowLoaderUnreachedCases (README).
        }
    }
}
