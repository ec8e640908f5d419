/*
 * A no-argument callback whose mode byte picks one of two player actions, both of which first set
 * busyFlag to false. Mode 0 reloads the current song: it takes the song id from the
 * PlaybackController, removes the cached and recorded entries tied to it in the view model, the
 * SourceRepository filter and ItemStore, puts the song back into ItemStore.itemsByName, empties
 * the queue state and restarts the current media item from zero. Any other mode logs a
 * control_intent analytics event for the current media item and then clears the controller's media
 * items.
 */
package unnamed;

import com.alvetra.player.feature.player.PlayerViewModel;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.session.MediaController;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.text.StringsKt;

public final class ClearQueueAction implements Function0 {

    public final byte mode;
    public final PlayerViewModel viewModel;
    public final MutableState busyFlag;

    /**
     * mode is read on every invoke, so 0 selects the reload path and every other value selects the
     * clear path.
     */
    public ClearQueueAction(final PlayerViewModel viewModel, final MutableState busyFlag, final byte mode) {
        this.mode = mode;

        this.viewModel = viewModel;
        this.busyFlag = busyFlag;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;

        Unit unit = Unit.INSTANCE;
        String mediaId = null;
        MutableState busyFlag = this.busyFlag;
        PlayerViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                busyFlag.setValue(Boolean.FALSE);
                PlaybackController controller = (PlaybackController) viewModel.host;
                StateFlow currentSongIdFlow = controller.currentSongIdFlow;
                QueueState queueState = controller.queueState;
                // The rest of this branch runs only when a current song id exists,
                // ItemStore.findItem finds it and its link parses to a ResolveRequest. Otherwise
                // the call returns after clearing busyFlag.
                String currentSongId = (String) currentSongIdFlow.getValue();
                if (currentSongId != null) {
                    SongScanItem currentSong = ItemStore.findItem(currentSongId);
                    if (currentSong != null) {
                        ResolveRequest request = LinkParser.parseMuslxLink(currentSong.link);
                        if (request != null) {
                            Iterable keys = viewModel.recordedKeys;
                            Iterator iterator = keys.iterator();

                            // Keys are dropped through iterator.remove, so recordedKeys is not
                            // changed behind the loop's back.
                            while (iterator.hasNext()) {
                                String it = (String) iterator.next();
                                // The "|" suffix makes id abc match abc|1 but not abcd|1.
                                if (StringsKt.startsWith(it, currentSongId.concat("|"), false)) {
                                    iterator.remove();
                                }
                            }

                            // fetcher and config are both optional, and a null one only skips its
                            // own cache step.
                            LinkResolver fetcher = viewModel.fetcher;
                            if (fetcher != null) {
                                fetcher.cache.remove(currentSongId);
                            }

                            SourceResolver config = viewModel.config;
                            if (config != null) {
                                SourceRepository repository = (SourceRepository) config;
                                // Only the first cache key of the request is used as the prefix.
                                // If SongKeyUtils.cacheKeys gives none, the repository filter is
                                // left alone.
                                String songKey = (String) CollectionsKt.firstOrNull(SongKeyUtils.cacheKeys(request));
                                if (songKey != null) {
                                    CacheHolder keyFilter = repository.keyFilter;
                                    String prefix = songKey.concat("|");
                                    MutableStateFlow entries = keyFilter.entries;
                                    Object current;
                                    AbstractMap filtered;
                                    // A new filtered map is built from the snapshot just read and
                                    // is published only if entries still holds that snapshot.
                                    // Otherwise the work is redone on the newer value, so a
                                    // concurrent write is not overwritten and the old map is not
                                    // modified.
                                    do {
                                        current = entries.getValue();
                                        Map currentMap = (Map) current;
                                        filtered = new LinkedHashMap<>();
                                        for (Map.Entry entry : (Set<Map.Entry>) currentMap.entrySet()) {
                                            if (!StringsKt.startsWith((String) entry.getKey(), prefix, false)) {
                                                filtered.put(entry.getKey(), entry.getValue());
                                            }
                                        }
                                    } while (!entries.compareAndSet(current, filtered));
                                }
                            }

                            // The song is looked up again in ItemStore.itemsById, and its own link
                            // is reparsed to get the key that is removed from itemsByKey and
                            // installedStates.
                            SongScanItem song = (SongScanItem) ((Map) ItemStore.itemsById.getValue()).get(currentSongId);
                            if (song != null) {
                                ResolveRequest songRequest = LinkParser.parseMuslxLink(song.link);
                                if (songRequest != null) {
                                    MutableStateFlow itemsByKey = ItemStore.itemsByKey;
                                    Object currentByKey;
                                    Map mapByKey;
                                    do {
                                        currentByKey = itemsByKey.getValue();
                                        mapByKey = (Map) currentByKey;
                                    } while (!itemsByKey.compareAndSet(currentByKey, MapsKt.minus(mapByKey, songRequest.key())));

                                    MutableStateFlow installedStates = ItemStore.installedStates;
                                    Object currentInstalled;
                                    Map mapInstalled;
                                    do {
                                        currentInstalled = installedStates.getValue();
                                        mapInstalled = (Map) currentInstalled;
                                    } while (!installedStates.compareAndSet(currentInstalled, MapsKt.minus(mapInstalled, songRequest.key())));

                                    MutableStateFlow itemsByName = ItemStore.itemsByName;
                                    Object currentByName;
                                    Map updated;
                                    // The same retry pattern adds the song under currentSongId. An
                                    // empty map becomes a one-entry singletonMap; otherwise a
                                    // LinkedHashMap copy receives the entry, replacing any earlier
                                    // value for that id.
                                    do {
                                        currentByName = itemsByName.getValue();
                                        Map byName = (Map) currentByName;
                                        if (byName.isEmpty()) {
                                            updated = Collections.singletonMap(currentSongId, song);
                                        } else {
                                            AbstractMap copy = new LinkedHashMap<>(byName);
                                            copy.put(currentSongId, song);
                                            updated = copy;
                                        }
                                    } while (!itemsByName.compareAndSet(currentByName, updated));
                                }
                            }

                            // After the queue state is emptied, playback restarts only if a
                            // controller exists and reports a non-negative index. A negative index
                            // means there is no current item, so nothing is replayed.
                            queueState.entries.clear();
                            queueState.current.setValue(null);
                            MediaController player = controller.mediaController;
                            if (player != null) {
                                int idx = player.getCurrentMediaItemIndex();
                                if (idx >= 0) {
                                    // stop leaves the player idle, so prepare has to follow seekTo
                                    // before setPlayWhenReady can replay the same item from zero
                                    // milliseconds.
                                    player.stop();
                                    player.seekTo(idx, 0L);
                                    player.prepare();
                                    player.setPlayWhenReady(true);
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                busyFlag.setValue(Boolean.FALSE);
                PlaybackController controller = (PlaybackController) viewModel.host;
                MediaController player = controller.mediaController;
                if (player != null) {
                    // mediaId stays null when there is no controller or no current item, and
                    // Analytics.mediaParams then receives null.
                    MediaItem item = player.getCurrentMediaItem();
                    if (item != null) {
                        mediaId = item.mediaId;
                    }
                }
                // MapsKt.plus adds origin and reason after the media parameters, so they replace
                // any keys of the same name.
                Analytics.logEvent("control_intent", MapsKt.plus(Analytics.mediaParams(mediaId), MapsKt.mapOf(
                        new Pair("origin", "user"),
                        new Pair("reason", "queue")
                )));
                // The controller is read again after logging, and clearMediaItems is skipped if it
                // is null at that point.
                MediaController currentPlayer = controller.mediaController;
                if (currentPlayer != null) {
                    currentPlayer.clearMediaItems();
                }
                return unit;
            }
        }
    }
}
