package unnamed

import android.content.Context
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

/** The desktop lyrics switch (SharedPreferences "lyrics_settings", off until turned on). */
class DesktopLyricsSettings(val context: Context) {
    private val prefs = context.getSharedPreferences("lyrics_settings", Context.MODE_PRIVATE)
    private val enabled = MutableStateFlow(prefs.getBoolean("desktop_lyrics", false))

    val desktopLyricsEnabled: Flow<Boolean> = enabled

    suspend fun setDesktopLyricsEnabled(value: Boolean) {
        prefs.edit().putBoolean("desktop_lyrics", value).apply()
        enabled.value = value
    }
}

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
    val lyricsSettings: DesktopLyricsSettings,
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
