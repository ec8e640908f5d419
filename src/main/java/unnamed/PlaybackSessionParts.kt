package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.session.CommandButton
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import com.alvetra.player.core.data.dao.SongDao
import com.alvetra.player.core.media.playback.PlaybackService
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Handles the custom session commands (the notification's favourite and desktop-lyrics buttons).
 * An optional Koin service: without it the session offers no custom commands.
 */
interface SessionCommandHandler {
    /** The custom commands controllers may send. */
    val commands: List<SessionCommand>

    /** Handles one custom command for the session's current item. */
    fun handle(session: MediaSession, command: SessionCommand, args: Bundle): ListenableFuture<SessionResult>

    /** The notification buttons for the current media id, re-emitted when their state changes. */
    fun buttons(mediaId: String?): Flow<List<CommandButton>>
}

/** Finds the song behind a media id: the library row, else the online song cache. */
class LibraryBrowser(val songDao: SongDao) {
    suspend fun findSong(id: String): SongScanItem? = getTrack(id) ?: OnlineSongCache.load(id)

    /** The library song with this id, or null. */
    suspend fun getTrack(id: String): SongScanItem? = songDao.getById(id)?.toSongModel()
}

/** Builds the session's media items for songs (uri, title, artist, the source type in the request extras). */
class MediaLibraryRepository {
    fun toMediaItem(song: SongScanItem): MediaItem {
        val extras = Bundle()
        extras.putString("muses.playback.sourceType", song.sourceType.name)
        return MediaItem.Builder()
            .setMediaId(song.id)
            .setUri(Uri.parse(song.path))
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(song.title)
                    .setArtist(song.artist)
                    .setAlbumTitle(song.album)
                    .setArtworkUri(song.coverUri?.let { Uri.parse(it) })
                    .build(),
            )
            .setRequestMetadata(MediaItem.RequestMetadata.Builder().setExtras(extras).build())
            .build()
    }
}

/**
 * The session callback of the playback service: accepts controllers with the custom commands of
 * the command handler, hands custom commands to it, resolves media items that come without a uri
 * (by media id, through the library browser) and keeps the notification buttons of the current
 * item.
 */
class PlaybackSessionCallback(
    val service: PlaybackService,
    val scope: CoroutineScope,
    val commandHandler: SessionCommandHandler?,
    val libraryBrowser: LibraryBrowser,
    val mediaLibraryRepository: MediaLibraryRepository,
) : MediaSession.Callback {
    var session: MediaSession? = null
    var buttonsJob: Job? = null

    override fun onConnect(session: MediaSession, controller: MediaSession.ControllerInfo): MediaSession.ConnectionResult {
        val commands = MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon()
        commandHandler?.commands?.forEach { commands.add(it) }
        return MediaSession.ConnectionResult.AcceptedResultBuilder(session)
            .setAvailableSessionCommands(commands.build())
            .build()
    }

    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,
        args: Bundle,
    ): ListenableFuture<SessionResult> {
        val handler = commandHandler
            ?: return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED))
        return handler.handle(session, customCommand, args)
    }

    override fun onAddMediaItems(
        mediaSession: MediaSession,
        controller: MediaSession.ControllerInfo,
        mediaItems: MutableList<MediaItem>,
    ): ListenableFuture<MutableList<MediaItem>> {
        if (mediaItems.all { it.localConfiguration != null }) {
            return Futures.immediateFuture(mediaItems)
        }
        val future = SettableFuture.create<MutableList<MediaItem>>()
        scope.launch {
            try {
                future.set(resolve(mediaItems))
            } catch (e: Throwable) {
                future.setException(e)
            }
        }
        return future
    }

    /** Items with a uri stay as they are; the others are looked up by media id (unknown ids are dropped). */
    suspend fun resolve(items: List<MediaItem>): MutableList<MediaItem> {
        val resolved = ArrayList<MediaItem>()
        for (item in items) {
            if (item.localConfiguration != null) {
                resolved.add(item)
            } else {
                val song = libraryBrowser.findSong(item.mediaId) ?: continue
                resolved.add(mediaLibraryRepository.toMediaItem(song))
            }
        }
        return resolved
    }

    /** Rebuilds the notification buttons for the new current media id. */
    fun onCurrentMediaIdChanged(mediaId: String?) {
        val handler = commandHandler ?: return
        val session = session ?: return
        buttonsJob?.cancel()
        buttonsJob = scope.launch {
            handler.buttons(mediaId).collect(ActionDispatchLambda(MediaButtonHolder(MediaButtonSession(Handler(session.player.applicationLooper), session)), 5))
        }
    }
}

/** Tag 0: keeps currentMediaId equal to the player's current media id. */
class MediaIdTracker(val currentMediaId: MutableStateFlow<String?>, val tag: Int) : Player.Listener {
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        currentMediaId.value = mediaItem?.mediaId
    }
}

/** Hands every current media id to the session callback. */
class CurrentMediaIdTask(
    val currentMediaId: StateFlow<String?>,
    val callback: PlaybackSessionCallback,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        currentMediaId.collect { callback.onCurrentMediaIdChanged(it) }
    }
}

/** Tag 14: binds the built session to its callback and builds the buttons of the current item. */
class SessionBindTask(
    val callback: PlaybackSessionCallback,
    val session: MediaSession,
    completion: Continuation<*>?,
    val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.session = session
        callback.onCurrentMediaIdChanged(session.player.currentMediaItem?.mediaId)
    }
}

/** Notification id provider that always gives the same id. */
class FixedNotificationId(val id: Int) : DefaultMediaNotificationProvider.NotificationIdProvider {
    override fun getNotificationId(mediaSession: MediaSession): Int = id
}

/** The media notification of the playback service, on the default channel with the app's channel name. */
class PlaybackNotificationProvider(
    context: Context,
    notificationIdProvider: DefaultMediaNotificationProvider.NotificationIdProvider,
    channelNameResourceId: Int,
) : DefaultMediaNotificationProvider(
    context,
    notificationIdProvider,
    DefaultMediaNotificationProvider.DEFAULT_CHANNEL_ID,
    channelNameResourceId,
)

/**
 * Tag 2: the provider the service sets: the notification of the given provider (the lyric line
 * reaches it through the item's metadata, which the service replaces while lyrics play).
 */
class ForegroundNotificationProvider(
    val provider: MediaNotification.Provider,
    val service: PlaybackService,
    val tag: Int,
) : MediaNotification.Provider {
    override fun createNotification(
        mediaSession: MediaSession,
        mediaButtonPreferences: ImmutableList<CommandButton>,
        actionFactory: MediaNotification.ActionFactory,
        onNotificationChangedCallback: MediaNotification.Provider.Callback,
    ): MediaNotification = provider.createNotification(mediaSession, mediaButtonPreferences, actionFactory, onNotificationChangedCallback)

    override fun handleCustomCommand(session: MediaSession, action: String, extras: Bundle): Boolean =
        provider.handleCustomCommand(session, action, extras)
}

/**
 * The custom commands of the notification buttons (NotificationActionsJob): the favourite toggle
 * and the desktop lyrics toggle. The favourite action's name is this file's choice (the tree names
 * only the desktop lyrics action).
 */
class NotificationHost {
    @JvmField
    val likeAction = SessionCommand(ACTION_TOGGLE_FAVORITE, Bundle.EMPTY)

    @JvmField
    val lyricsAction = SessionCommand(ACTION_TOGGLE_DESKTOP_LYRICS, Bundle.EMPTY)

    companion object {
        const val ACTION_TOGGLE_FAVORITE = "com.alvetra.player.TOGGLE_FAVORITE"
        const val ACTION_TOGGLE_DESKTOP_LYRICS = "com.alvetra.player.TOGGLE_DESKTOP_LYRICS"
    }
}
