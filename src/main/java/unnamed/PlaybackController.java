/*
 * Bridges the app's song lists to a media3 MediaController connected to PlaybackService, and
 * mirrors that player's state into Kotlin state flows for observers. connect builds the controller
 * asynchronously, and until it exists most commands leave the player alone and return. syncState
 * and updateNowPlaying copy a controller snapshot into the mutable flows, several of which are
 * also exposed read-only. updateQueue lists the queue in play order, which is the order whose
 * positions skipToIndex accepts. toMediaItem turns each SongScanItem into a MediaItem, preferring
 * a complete locally cached file for WebDAV songs, and connect and removeFromQueue repost
 * themselves to the main looper through mainHandler when called from another thread.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.alvetra.player.core.data.dao.SongDao;
import com.alvetra.player.core.media.playback.PlaybackService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Timeline;
import androidx.media3.session.MediaController;
import androidx.media3.session.SessionToken;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PlaybackController implements PlaybackControl {

    /**
     * Bound to the main looper; connect and removeFromQueue post their work through it when called
     * from another thread.
     */
    public final Handler mainHandler;
    /**
     * Whether the player is playing; setQueue forces it to false and syncState copies
     * controller.isPlaying().
     */
    public final MutableStateFlow playingState;
    public final StateFlow isPlayingFlow;
    /**
     * The current MediaItem; setQueue stores the item it just built before the controller reports
     * anything, and syncState replaces it with the controller's current item.
     */
    public final MutableStateFlow currentSongState;
    public final MutableStateFlow currentSongIdState;
    public final StateFlow currentSongIdFlow;
    /**
     * Written only by syncState, with an artwork URI filled in when embedded artwork was saved to
     * a file.
     */
    public final MutableStateFlow metadataState;
    public final MutableStateFlow artworkUriState;
    public final MutableStateFlow nowPlayingState;
    public final StateFlow nowPlayingFlow;
    /**
     * Position in milliseconds as of the last setQueue (0) or syncState; nothing here advances it
     * while playback runs.
     */
    public final MutableStateFlow positionState;
    /**
     * Duration in milliseconds, 0 when the player reports none; setQueue seeds it from the song's
     * durationMs.
     */
    public final MutableStateFlow durationState;
    public final StateFlow durationFlow;
    /**
     * Holds a media3 Player state constant: 1 is STATE_IDLE, and setQueue sets 2, STATE_BUFFERING.
     */
    public final MutableStateFlow playbackState;
    public final StateFlow playbackStateFlow;
    /**
     * MediaItems in play order, so with shuffle on they follow the shuffle order rather than the
     * window indices.
     */
    public final MutableStateFlow queueItemsState;
    /**
     * The media ids of queueItemsState, at the same positions.
     */
    public final MutableStateFlow queueIdsState;
    public final StateFlow queueIdsFlow;
    /**
     * A PlaybackModeState combined from repeatModeState and shuffleState and kept current in
     * coroutineScope.
     */
    public final StateFlow controllerStateFlow;
    /** The player state the download manager's list reads (ListUtils.downloadQueueScreen): the playing song's id. */
    public final StateFlow stateFlow;
    public final MutableStateFlow shuffleState;
    /**
     * Player repeat-mode constant, starting at 2 (REPEAT_MODE_ALL) until syncState reads the
     * controller's mode.
     */
    public final MutableStateFlow repeatModeState;
    public final ControllerListener listener;
    public final QueueRepository queueState;
    public final AppScope scope;
    public final MediaCache dependencies;
    /**
     * Null at start; connect clears it before building a new connection, and each command reads it
     * once into a local and works on that instance.
     */
    public MediaController mediaController;
    /**
     * The in-flight buildAsync future; connect checks isDone on it to avoid a second build, and
     * releases it before replacing it.
     */
    public ListenableFuture<MediaController> pendingConnection;
    public final Context context;
    public final CoroutineScope coroutineScope;
    public final SongDao songDao;
    // from queue repository
    public final StateFlow queueFlow;

    public PlaybackController(Context context,
                              QueueRepository queueState,
                              MediaCache dependencies,
                              SongDao songDao,
                              AppScope scope) {
        this.context = context;
        this.queueState = queueState;
        this.dependencies = dependencies;
        this.songDao = songDao;
        this.scope = scope;
        this.queueFlow = queueState.stateFlow;
        this.mainHandler = new Handler(Looper.getMainLooper());

        playingState = StateFlowKt.MutableStateFlow(false);
        isPlayingFlow = FlowKt.asStateFlow(playingState);
        currentSongState = StateFlowKt.MutableStateFlow(null);
        currentSongIdState = StateFlowKt.MutableStateFlow(null);
        currentSongIdFlow = FlowKt.asStateFlow(currentSongIdState);
        metadataState = StateFlowKt.MutableStateFlow(null);
        artworkUriState = StateFlowKt.MutableStateFlow(null);
        nowPlayingState = StateFlowKt.MutableStateFlow(null);
        nowPlayingFlow = FlowKt.asStateFlow(nowPlayingState);
        positionState = StateFlowKt.MutableStateFlow(0L);
        durationState = StateFlowKt.MutableStateFlow(0L);
        durationFlow = FlowKt.asStateFlow(durationState);
        playbackState = StateFlowKt.MutableStateFlow(1);
        playbackStateFlow = FlowKt.asStateFlow(playbackState);
        queueItemsState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        queueIdsState = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        queueIdsFlow = FlowKt.asStateFlow(queueIdsState);
        shuffleState = StateFlowKt.MutableStateFlow(false);
        repeatModeState = StateFlowKt.MutableStateFlow(2);

        // Coroutine scope owned by this controller
        this.coroutineScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

        // The first value comes from repeatModeState and the second from shuffleState, in the
        // order they are passed to combine; the continuation argument is unused.
        Function3<Object, Object, Object, Object> sp = (repeatMode, shuffle, continuation) -> new PlaybackModeState(((Integer) repeatMode).intValue(), ((Boolean) shuffle).booleanValue());
        // Started eagerly with a default PlaybackModeState, so the flow has a value before any
        // repeat or shuffle update arrives.
        controllerStateFlow = FlowKt.stateIn(FlowKt.combine(repeatModeState, shuffleState, sp), coroutineScope, SharingStarted.Companion.getEagerly(), new PlaybackModeState());

        // connect removes this same instance from a controller it replaces.
        listener = new ControllerListener(this);
        // The same object as currentSongIdFlow, so both emit identical values.
        stateFlow = currentSongIdFlow;
    }

    /**
     * Replaces the player's queue with the given songs and starts playback at songId. Any
     * throwable from the analytics sink is swallowed, so logging cannot stop the queue change.
     */
    @Override
    public void setQueue(String songId, List<SongScanItem> queue) {
        // Track queue set intent before mutating state (best-effort)
        try {
            AnalyticsLogger sink = Analytics.logSink;
            if (sink != null) sink.invoke(songId, "user");
        } catch (Throwable ignored) {}
        // The repository is emptied before the controller check, so it ends up cleared even when
        // no controller is connected or songId is missing from the queue.
        queueState.entries.clear();
        queueState.state.setValue(null);

        // The event carries the label from songLabel and the queue size as a string, for example
        // "3" for three songs.
        Analytics.logEvent("queue_publish", MapsKt.plus(Analytics.trackParams(songId), MapsKt.mapOf(new Pair("song", songLabel(songId)), new Pair("count", String.valueOf(queue.size())))));

        var controller = mediaController;
        if (controller == null) {
            return;
        }

        // Hand the queue over when it holds online songs
        boolean hasOnline = false;
        // The loop stops at the first ONLINE song; OnlineSongCache.prepare then receives the whole
        // queue once, local songs included.
        for (SongScanItem song : queue) {
            if (song.sourceType == SourceType.ONLINE) {
                hasOnline = true;
                break;
            }
        }
        if (hasOnline) {
            OnlineSongCache.prepare(queue);
        }

        // Create MediaItems from queue
        var mediaItems = new ArrayList<MediaItem>(CollectionsKt.collectionSizeOrDefault(queue, 10));
        for (SongScanItem song : queue) {
            mediaItems.add(toMediaItem(song));
        }

        // Find the index of the clicked song
        int startIndex = -1;
        // Picks the first item whose mediaId equals songId. Because toMediaItem uses song.id as
        // the media id and items keep the queue's order, the index also addresses queue: for ids
        // [a, b, c] and songId "b", startIndex is 1.
        for (int i = 0; i < mediaItems.size(); i++) {
            if (Intrinsics.areEqual(mediaItems.get(i).mediaId, songId)) {
                startIndex = i;
                break;
            }
        }

        // A songId that is not in the queue ends the call here with the controller untouched.
        // Otherwise setMediaItems replaces the whole playlist, and the position passed is media3's
        // C.TIME_UNSET, so the start item plays from its default position.
        if (startIndex < 0) return;

        // Set the MediaItem list on the controller
        controller.setMediaItems(mediaItems, startIndex, -9223372036854775807L);

        // Update state right away
        currentSongState.setValue(mediaItems.get(startIndex));
        // The flows are filled from the SongScanItem at once so observers show the new song before
        // the controller's callbacks arrive; playingState stays false until the player reports
        // that it is playing.
        currentSongIdState.setValue(songId);
        nowPlayingState.setValue(new NowPlayingInfo(
                queue.get(startIndex).title,
                queue.get(startIndex).artist,
                queue.get(startIndex).album,
                queue.get(startIndex).coverUri,
                songId
        ));
        artworkUriState.setValue(queue.get(startIndex).coverUri);
        positionState.setValue(0L);
        durationState.setValue(queue.get(startIndex).durationMs);
        playbackState.setValue(2);
        playingState.setValue(false);

        // prepare followed by playWhenReady true starts playback as soon as the first item is
        // ready.
        controller.prepare();
        controller.setPlayWhenReady(true);
    }

    @Override
    public void skipToIndex(int flowIndex) {
        var controller = mediaController;
        if (controller == null) return;
        // flowIndex is a position in play order, the order of queueItemsState, and
        // PlayOrder.playOrder maps it to a window index. For example, with shuffle order [2, 0,
        // 1], flowIndex 1 seeks to window 0.
        var shuffledSet = PlayOrder.playOrder(controller.getCurrentTimeline(), controller.getShuffleModeEnabled());
        // An index outside the list yields null, and the call does nothing.
        Integer targetWindow = (Integer) CollectionsKt.getOrNull(shuffledSet, flowIndex);
        if (targetWindow != null) {
            controller.seekTo(targetWindow, 0L);
            controller.setPlayWhenReady(true);
        }
    }

    @Override
    public void togglePlayPause() {
        var controller = mediaController;
        if (controller == null) return;
        // Read before logging, so the logged reason names the action about to happen: "paused"
        // when it is currently playing.
        boolean isPlaying = controller.isPlaying();
        var song = controller.getCurrentMediaItem();
        Analytics.logEvent("control_intent", MapsKt.plus(Analytics.trackParams(song != null ? song.mediaId : null), MapsKt.mapOf(new Pair("origin", "user"), new Pair("reason", isPlaying ? "paused" : "playing"))));
        if (isPlaying) {
            controller.pause();
            return;
        }
        controller.play();
    }

    @Override
    public void skipNext() {
        var current = mediaController;
        var song = current != null ? current.getCurrentMediaItem() : null;
        Analytics.logEvent("control_intent", MapsKt.plus(Analytics.trackParams(song != null ? song.mediaId : null), MapsKt.mapOf(new Pair("origin", "user"), new Pair("reason", "next"))));

        var controller = mediaController;
        if (controller == null) return;

        // With zero or one item there is nothing to move to, so the current item restarts from 0
        // ms.
        if (controller.getMediaItemCount() <= 1) {
            controller.seekTo(0L);
            return;
        }
        int windowIndex = controller.getCurrentMediaItemIndex();
        var timeline = controller.getCurrentTimeline();
        // Repeat mode 2 (REPEAT_MODE_ALL) is passed whatever the player's own mode is, so skipping
        // past the end wraps around: in a five-item unshuffled queue, index 4 goes to 0.
        int nextIndex = timeline.getNextWindowIndex(windowIndex, 2, controller.getShuffleModeEnabled());
        // -1 is C.INDEX_UNSET, meaning the timeline gave no next window.
        if (nextIndex == -1) return;
        controller.seekTo(nextIndex, 0L);
    }

    @Override
    public void skipPrevious() {
        var current = mediaController;
        var song = current != null ? current.getCurrentMediaItem() : null;
        Analytics.logEvent("control_intent", MapsKt.plus(Analytics.trackParams(song != null ? song.mediaId : null), MapsKt.mapOf(new Pair("origin", "user"), new Pair("reason", "previous"))));

        var controller = mediaController;
        if (controller == null) return;

        if (controller.getMediaItemCount() <= 1) {
            controller.seekTo(0L);
            return;
        }
        int windowIndex = controller.getCurrentMediaItemIndex();
        var timeline = controller.getCurrentTimeline();
        // The same wrap rule applies backwards: in a five-item unshuffled queue, index 0 goes to
        // 4.
        int prevIndex = timeline.getPreviousWindowIndex(windowIndex, 2, controller.getShuffleModeEnabled());
        if (prevIndex == -1) return;
        controller.seekTo(prevIndex, 0L);
    }

    @Override
    public void setShuffle(boolean enabled) {
        var controller = mediaController;
        // Only forwards the setting to the controller; shuffleState changes when syncState next
        // reads the player.
        if (controller != null) controller.setShuffleModeEnabled(enabled);
    }

    @Override
    public void enqueue(List<SongScanItem> songs) {
        // An empty list launches nothing.
        if (songs.isEmpty()) return;
        // SuspendTask2 18 calls the controller, which runs on the main looper only: it is launched there.
        a67.y(coroutineScope, Dispatchers.getMain(), null, new SuspendTask2(this, songs, null, (byte) 18), 2);
    }

    @Override
    public void removeFromQueue(Set<String> mediaIds) {
        // With an empty id set, or no controller, the call returns before any thread hop.
        if (mediaIds.isEmpty()) return;

        var controller = mediaController;
        if (controller == null) return;

        // Off the main looper, the ids are handed to a PlaybackControllerTask posted through
        // mainHandler, and this call ends.
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            mainHandler.post(new PlaybackControllerTask(this, mediaIds, (byte) 4));
            return;
        }

        // Walks from the last index down, so removing an item never shifts an index still to be
        // visited. For ids [a, b, c] and the set {a, c}, c goes at i = 2, b is kept, and a goes at
        // i = 0.
        for (int i = controller.getMediaItemCount() - 1; -1 < i; i--) {
            if (mediaIds.contains(controller.getMediaItemAt(i).mediaId)) {
                controller.removeMediaItem(i);
            }
        }

        // Once every item is gone, stop followed by clearMediaItems leaves the player idle with an
        // empty playlist.
        if (controller.getMediaItemCount() == 0) {
            controller.stop();
            controller.clearMediaItems();
        }
    }

    @Override
    public void connect() {
        // The controller is only touched on mainHandler's looper; from any other thread the call
        // is posted there and ends.
        if (!Intrinsics.areEqual(Looper.myLooper(), mainHandler.getLooper())) {
            mainHandler.post(new x(this, (byte) 27));
            return;
        }

        var existing = mediaController;
        // An already connected controller only needs its state copied into the flows.
        if (existing != null && existing.isConnected()) {
            syncState(existing);
            return;
        }

        var pending = pendingConnection;
        // A build still in flight blocks a second one, so repeated calls do not open duplicate
        // connections.
        if (pending != null && !pending.isDone()) return;

        var oldPending = pendingConnection;
        pendingConnection = null;

        // The listener is detached so the old controller stops writing into the flows. The old
        // future goes to MediaController.releaseFuture, which also releases its controller if one
        // was created.
        var oldController = mediaController;
        if (oldController != null) {
            oldController.removeListener(listener);
        }
        mediaController = null;
        if (oldPending != null) MediaController.releaseFuture(oldPending);

        // The component names PlaybackService within this app's own context.
        var sessionToken = new ComponentName(context, PlaybackService.class);
        var builder = new SessionToken(context, sessionToken);
        Bundle bundle = Bundle.EMPTY;
        // MediaController.Builder with the default (no-op) listener, the current or main looper and
        // media3's own bitmap loader for legacy sessions.
        var future = new MediaController.Builder(context, builder).setConnectionHints(bundle).buildAsync();

        // Stored before the listener is attached, so a connect call made during the build sees a
        // pending, unfinished future.
        pendingConnection = future;

        var sp = new PlaybackControllerTask(this, future, (byte) 5);
        // The PlaybackControllerTask receives the future and runs on the ob executor when the
        // build completes or fails.
        future.addListener(sp, new ob(this, (byte) 7));
    }

    /**
     * The anonymised song label of the analytics holder (DiagnosticLog.anonymous), or the unknown
     * placeholder when it is unbound or fails.
     */
    private static String songLabel(String songId) {
        try {
            DispatchingContinuation formatter = Analytics.stringFormatter;
            if (formatter != null) {
                return (String) formatter.invoke(songId);
            }
        } catch (Throwable ignored) {
        }
        // Fixed fallback label, used when no formatter is bound or the formatter throws.
        return "\u672a\u77e5";
    }

    /**
     * Refreshes the song id, artwork and now-playing flows from the given metadata, then the queue
     * flows; metadataState, position and play state are left as they are. Title, artist and album
     * are trimmed and a blank result becomes null: "  Song " gives "Song" and "   " gives null.
     */
    public void updateNowPlaying(Player controller, MediaMetadata metadata) {
        String localPath = metadata.artworkUri != null ? metadata.artworkUri.toString() : null;
        var currentMediaItem = controller.getCurrentMediaItem();
        currentSongIdState.setValue((currentMediaItem != null) ? currentMediaItem.mediaId : null);
        artworkUriState.setValue(localPath);

        String title = metadata.title != null ? metadata.title.toString() : null;
        if (title != null) title = StringsKt.trim(title).toString();
        if (title != null && title.length() <= 0) title = null;

        String artist = metadata.artist != null ? metadata.artist.toString() : null;
        if (artist != null) artist = StringsKt.trim(artist).toString();
        if (artist != null && artist.length() <= 0) artist = null;

        String album = metadata.albumTitle != null ? metadata.albumTitle.toString() : null;
        if (album != null) album = StringsKt.trim(album).toString();
        if (album != null && album.length() <= 0) album = null;

        String artwork = metadata.artworkUri != null ? metadata.artworkUri.toString() : null;
        var currentMediaItem2 = controller.getCurrentMediaItem();
        String mediaId = (currentMediaItem2 != null) ? currentMediaItem2.mediaId : null;

        nowPlayingState.setValue(new NowPlayingInfo(title, artist, album, artwork, mediaId));
        updateQueue(controller);
    }

    /**
     * Copies a full snapshot of the controller into every mirrored flow; connect calls it when the
     * controller is already connected.
     */
    public void syncState(MediaController controller) {
        playingState.setValue(controller.isPlaying());
        currentSongState.setValue(controller.getCurrentMediaItem());
        MediaMetadata metadata = controller.getMediaMetadata();

        // Embedded artwork without a URI is written out so it can be shown by URI
        if (metadata.artworkData != null && metadata.artworkUri == null) {
            // Only non-empty artwork bytes are saved; ArtworkCache.save is keyed by the media id,
            // else the title, else "cover".
            byte[] bytes = metadata.artworkData;
            if (!(bytes.length == 0)) {
                String songId = null;
                var currentMediaItem = controller.getCurrentMediaItem();
                if (currentMediaItem != null) {
                    songId = currentMediaItem.mediaId;
                }
                if (songId == null) songId = metadata.title != null ? metadata.title.toString() : "cover";
                String uriString = ArtworkCache.save(context, songId, metadata.artworkData);
                // A null result from save keeps the original metadata, so its artwork URI stays
                // unset.
                if (uriString != null) {
                    var builder = metadata.buildUpon();
                    builder.setArtworkUri(Uri.parse(uriString));
                    metadata = builder.build();
                }
            }
        }

        var localPath = metadata.artworkUri;
        // metadataState gets the possibly rebuilt metadata, and the artwork URI was taken from it,
        // so a saved file's URI reaches both artworkUriState and NowPlayingInfo.
        metadataState.setValue(metadata);

        var currentMediaItem3 = controller.getCurrentMediaItem();
        String songId2 = (currentMediaItem3 != null) ? currentMediaItem3.mediaId : null;

        currentSongIdState.setValue(songId2);
        artworkUriState.setValue(localPath != null ? localPath.toString() : null);

        String title3 = metadata.title != null ? metadata.title.toString() : null;
        if (title3 != null) title3 = StringsKt.trim(title3).toString();
        // The same trim-to-null rule as in updateNowPlaying.
        if (title3 == null || title3.length() <= 0) title3 = null;

        String artist3 = metadata.artist != null ? metadata.artist.toString() : null;
        if (artist3 != null) artist3 = StringsKt.trim(artist3).toString();
        if (artist3 == null || artist3.length() <= 0) artist3 = null;

        String album3 = metadata.albumTitle != null ? metadata.albumTitle.toString() : null;
        if (album3 != null) album3 = StringsKt.trim(album3).toString();
        if (album3 == null || album3.length() <= 0) album3 = null;

        String artwork3 = localPath != null ? localPath.toString() : null;
        var currentMediaItem4 = controller.getCurrentMediaItem();
        String mediaId3 = (currentMediaItem4 != null) ? currentMediaItem4.mediaId : null;

        nowPlayingState.setValue(new NowPlayingInfo(title3, artist3, album3, artwork3, mediaId3));

        updateQueue(controller);

        positionState.setValue(controller.getCurrentPosition());

        Long durationValue = controller.getDuration() > 0
                ? Long.valueOf(controller.getDuration())
                : Long.valueOf(0L);
        // media3 reports an unknown duration as C.TIME_UNSET, a negative value, so any duration
        // not above 0 is stored as 0.
        durationState.setValue(durationValue);

        playbackState.setValue(controller.getPlaybackState());

        // These two writes drive controllerStateFlow through the combine set up in the
        // constructor.
        int repeatMode = controller.getRepeatMode();
        repeatModeState.setValue(repeatMode);

        Boolean shuffleEnabled = controller.getShuffleModeEnabled();
        shuffleState.setValue(shuffleEnabled);
    }

    /**
     * Lists the timeline's items in play order and publishes them together with their ids, so each
     * position matches the flowIndex that skipToIndex takes. PlayOrder.playOrder yields window
     * indices; for example, [2, 0, 1] under shuffle gives the items at windows 2, 0 and 1 in that
     * order.
     */
    public void updateQueue(Player controller) {
        var tracks = PlayOrder.playOrder(controller.getCurrentTimeline(), controller.getShuffleModeEnabled());
        var mediaItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
        ListIterator listIterator = tracks.listIterator(0);
        while (true) {
            var itr = (Iterator) listIterator;
            if (!itr.hasNext()) break;
            int trackIndex = ((Number) itr.next()).intValue();
            mediaItems.add(controller.getMediaItemAt(trackIndex));
        }

        queueItemsState.setValue(mediaItems);

        // Update queue IDs for flow
        var queueIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mediaItems, 10));
        for (var item : mediaItems) {
            queueIds.add(((MediaItem) item).mediaId);
        }
        queueIdsState.setValue(queueIds);
    }

    /**
     * Builds the MediaItem for one song: the media id comes from song.id, title, artist and album
     * go into its metadata, and the source type goes into the request extras.
     */
    public MediaItem toMediaItem(SongScanItem song) {
        var builder = new MediaMetadata.Builder();
        final String title = song.title;
        final String mediaId = song.id;
        String sourcePath = song.path;

        builder.setTitle(title);
        builder.setArtist(song.artist);
        builder.setAlbumTitle(song.album);

        var sourceType = song.sourceType;

        // Online songs use an http artwork URL as artwork
        if (sourceType == SourceType.ONLINE) {
            String streamUrl = song.coverUri;
            // "http" is matched case-insensitively, so "https" and "HTTP" URLs qualify. Any other
            // cover value is left out, and non-online songs get no artwork URI here.
            if (streamUrl != null
                    && StringsKt.startsWith(streamUrl, "http", true)) {
                builder.setArtworkUri(Uri.parse(streamUrl));
            }
        }

        // Resolve playback URI based on source type
        Uri playbackUri;
        // Every source type except WEBDAV plays song.path parsed as a URI.
        if (sourceType != SourceType.WEBDAV) {
            playbackUri = Uri.parse(sourcePath);
        } else {
            // WebDAV: play from the local cache when a complete cached file exists
            var cache = (WebDavMediaCache) dependencies;
            // Only the last path segment supplies the cache file's extension.
            String host = Uri.parse(sourcePath).getLastPathSegment();

            var extStr = "audio";
            if (host != null) {
                // The text after the last dot is lowercased and kept only if it is 1 to 8 letters
                // or digits. "Track.MP3" gives "mp3", a segment with no dot gives "" and so falls
                // back to "audio", and a 12-character extension also falls back to "audio".
                String ext = StringsKt.substringAfterLast(host, '.', "").toLowerCase(Locale.ROOT);
                extStr = Pattern.compile("[a-z0-9]{1,8}").matcher(ext).matches() ? ext : "audio";
            }

            File cacheDir = cache.context.getCacheDir();
            File cacheFolder = new File(cacheDir, "webdav-cache");
            cacheFolder.mkdirs();
            // The cache file name is built by ai4.m from WebDavMediaCache.cacheKey(sourcePath),
            // "." and the extension. The file lives in webdav-cache under the app's cache
            // directory, which mkdirs creates if it is absent.
            var url = WebDavMediaCache.cacheKey(sourcePath);
            var cachedName = ai4.m(url, ".", extStr);
            var file = new File(cacheFolder, cachedName);

            // A file counts as cached only if it exists, is non-empty and its name does not end in
            // .partial or .tmp.
            var cached = file.exists() && file.length() > 0
                    && !file.getName().endsWith(".partial")
                    && !file.getName().endsWith(".tmp") ? file : null;

            if (cached != null) {
                // Touch the metadata file to track last access
                File metaFolder = new File(cache.context.getCacheDir(), "webdav-cache");
                metaFolder.mkdirs();
                var metaFile = new File(metaFolder, url + ".meta");
                if (!metaFile.exists()) {
                    // A new sidecar gets two empty lines followed by the current time.
                    FilesKt.writeText(metaFile, CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{"", "", String.valueOf(System.currentTimeMillis())}), "\n", "", "", -1, "...", null), Charsets.UTF_8);
                } else {
                    try {
                        var lines = FilesKt.readLines(metaFile, Charsets.UTF_8);
                        // ensure at least 3 lines; replace third (last_access)
                        var list = new ArrayList<>(lines);
                        while (list.size() < 3) list.add("");
                        // Shorter files are padded with empty lines up to three before the third
                        // line is replaced; lines past the third are kept, and a read or write
                        // failure only skips the update.
                        list.set(2, String.valueOf(System.currentTimeMillis()));
                        FilesKt.writeText(metaFile, CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null), Charsets.UTF_8);
                    } catch (Throwable ignored) {}
                }

                // cached file exists — use it
                var cachedUri = Uri.fromFile(cached);
                if (cachedUri != null) {
                    playbackUri = cachedUri;
                } else {
                    playbackUri = Uri.parse(sourcePath);
                }
            } else {
                // no cached file yet → stream from the source path
                playbackUri = Uri.parse(sourcePath);
            }
        }

        // Log intent to play
        String uriString = playbackUri.toString();
        // Any throwable from the formatter is swallowed, so logging cannot stop the item from
        // being built.
        try {
            AnalyticsLogger sink = Analytics.jsonFormatter;
            if (sink != null) sink.invoke(uriString, mediaId);
        } catch (Throwable ignored) {}

        // MediaItem.Builder with default clipping, DRM and live configurations: the local
        // configuration carries only the playback uri.
        Bundle extras = new Bundle();
        // The source type's enum name travels in the request metadata extras under this key,
        // separate from the media metadata.
        extras.putString("muses.playback.sourceType", sourceType.name());
        var requestMetadata = new MediaItem.RequestMetadata.Builder().setExtras(extras).build();
        var metadata = builder.build();

        // Only the media id, URI, media metadata and request metadata are set.
        return new MediaItem.Builder()
                .setMediaId(mediaId)
                .setUri(playbackUri)
                .setMediaMetadata(metadata)
                .setRequestMetadata(requestMetadata)
                .build();
    }
}
