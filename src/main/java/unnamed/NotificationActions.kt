package unnamed

import android.content.Context
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import android.os.Bundle
import androidx.media3.session.CommandButton
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// handleNotificationCommand (end of file) is the first commit's function, moved here unchanged from BackgroundTasks.kt
// so that the playback service's command handler does not wait for that file's other functions to compile.

/** The favourites as the notification's favourite button toggles them. */
class FavoriteToggles(val repository: FavoriteSongsRepository) {
    val favoriteSet: Flow<Set<SongScanItem>> = repository.favoriteSongsState.map { it.tracks.toSet() }

    suspend fun setFavorite(track: SongScanItem, favorite: Boolean) {
        repository.setFavorite(track, favorite)
    }
}

/** Songs that are not in the library: the online songs the queue holds. */
object TrackLookup {
    @JvmStatic
    fun resolve(mediaId: String): SongScanItem? = OnlineSongCache.getCached(mediaId)
}

/**
 * The session command handler of the playback service (a Koin service): the notification's
 * favourite and desktop lyrics buttons (NotificationActionsJob builds them for the current song;
 * handleNotificationCommand carries a press out).
 */
class NotificationActionHandler(
    val context: Context,
    val lyricsSettings: SettingsStore,
    val trackRepository: LibraryBrowser,
    val favoritesRepository: FavoriteSongsRepository,
) : SessionCommandHandler {
    val mutex = Mutex()
    val favorites = FavoriteToggles(favoritesRepository)
    val host = NotificationHost()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override val commands: List<SessionCommand> = listOf(host.likeAction, host.lyricsAction)

    override fun handle(session: MediaSession, command: SessionCommand, args: Bundle): ListenableFuture<SessionResult> {
        val result = SettableFuture.create<SessionResult>()
        val mediaId = session.player.currentMediaItem?.mediaId
        scope.launch { handleNotificationCommand(this@NotificationActionHandler, result, command, mediaId, session) }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun buttons(mediaId: String?): Flow<List<CommandButton>> {
        val song = flow { emit(if (mediaId == null) null else trackRepository.getTrack(mediaId) ?: TrackLookup.resolve(mediaId)) }
        return combine(song, favoritesRepository.favoriteSongsState, lyricsSettings.desktopLyricsEnabled) { current, checker, enabled ->
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                NotificationActionsJob(host, continuation).invoke(current, checker, enabled, continuation)
            } as List<CommandButton>
        }
    }
}

/**
 * Handles a custom media notification command (desktop lyrics toggle or favorite toggle)
 * and completes [result] with the session result code.
 */
suspend fun handleNotificationCommand(
    handler: NotificationActionHandler,
    result: SettableFuture<SessionResult>,
    command: SessionCommand,
    mediaId: String?,
    session: MediaSession,
) {
    try {
        val resultCode = handler.mutex.withLock {
            // The lyrics toggle does not depend on mediaId and is handled before the mediaId
            // checks.
            if (command.customAction == "com.alvetra.player.TOGGLE_DESKTOP_LYRICS") {
                val enabled = handler.lyricsSettings.desktopLyricsEnabled.first()
                // Overlay permission is only required when turning desktop lyrics on. Turning them
                // off is always allowed.
                if (!enabled && !Settings.canDrawOverlays(handler.context)) {
                    Toast.makeText(
                        handler.context,
                        "\u8bf7\u5148\u5728\u8bbe\u7f6e\u4e2d\u5141\u8bb8\u60ac\u6d6e\u7a97\u6743\u9650\uff0c\u518d\u5f00\u542f\u684c\u9762\u6b4c\u8bcd",
                        Toast.LENGTH_SHORT,
                    ).show()
                    return@withLock -4
                }
                handler.lyricsSettings.setDesktopLyricsEnabled(!enabled)
                return@withLock 0
            }
            if (mediaId == null) {
                return@withLock -2
            }
            val track = handler.trackRepository.getTrack(mediaId)
                ?: TrackLookup.resolve(mediaId)
                ?: return@withLock -2
            // Only toggle when the command still refers to the playing item
            if (session.player.currentMediaItem?.mediaId != mediaId) {
                return@withLock -2
            }
            val favorites = handler.favorites.favoriteSet.first()
            // This is rechecked because first() suspended and the playing item may have changed
            // while it waited.
            if (session.player.currentMediaItem?.mediaId != mediaId) {
                return@withLock -2
            }
            handler.favorites.setFavorite(track, !favorites.contains(track))
            0
        }
        result.set(SessionResult(resultCode))
    } catch (e: CancellationException) {
        // The future is cancelled so a caller waiting on it is released, then cancellation
        // propagates.
        result.cancel(false)
        throw e
    } catch (e: Exception) {
        Log.w("MediaNotificationActions", "\u901a\u77e5\u64cd\u4f5c\u5931\u8d25", e)
        Toast.makeText(handler.context, "\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", Toast.LENGTH_SHORT).show()
        // Any other failure still completes the future, with -1.
        result.set(SessionResult(-1))
    }
}
