/*
 * Bundles several unrelated callbacks into one Function1. The kind byte picks a branch in invoke,
 * and each branch casts first, second and third to the types it expects and treats the invoke
 * argument as its input. The branches update a search query, time successive nanosecond timestamps
 * against a threshold, launch playlist creation for a song, rename one playlist inside a list, and
 * swap a playlist's tracks for rescanned song data. Any kind without its own case runs the default
 * branch, so the captured objects must match the branch their kind selects or the casts fail.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.alvetra.player.feature.library.SongsViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.foundation.text.UndoManager;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextPreparedSelection;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.CommitTextCommand;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;

public final class DispatchFunction2 implements Function1 {

    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Takes kind last, unlike the field order.
     */
    public DispatchFunction2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            // moved verbatim to DispatchFunction2LibraryCases (case 0, a library body)
            case 1: {
                List value = (List) first;
                SongsViewModel owner = (SongsViewModel) second;
                MutableState state = (MutableState) third;
                String query = (String) input;
                // getClass throws a NullPointerException on a null query before any state changes.
                query.getClass();
                // The UI state always gets the query. The view model's query flow is updated only
                // when the captured list is null.
                state.setValue(query);
                if (value == null) {
                    MutableStateFlow flow = owner.query;
                    flow.getClass();
                    flow.setValue(query);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LongBox previous = (LongBox) first;
                ThresholdChecker checker = (ThresholdChecker) second;
                Function1 callback = (Function1) third;
                long current = (Long) input;
                boolean triggered;
                // A value of -1 means no earlier timestamp exists, so the first call only records
                // the time and reports false.
                long last = previous.value;
                if (last == -1L) {
                    previous.value = current;
                    triggered = false;
                } else {
                    previous.value = current;
                    // Converts nanoseconds to seconds. For example, last 1_000_000_000 and current
                    // 1_500_000_000 give a delta of 0.5.
                    float delta = (current - last) / 1_000_000_000f;
                    triggered = checker.exceeds(delta);
                    // After the first call, the callback receives checker.limit on every call,
                    // whether or not the threshold was exceeded.
                    callback.invoke((float) checker.limit);
                }
                // Autoboxed to Boolean as the Function1 result.
                return triggered;
            }
            // moved verbatim to DispatchFunction2LibraryCases (case 3, a library body)
            // moved verbatim to DispatchFunction2LibraryCases (case 4, a library body)
            // moved verbatim to DispatchFunction2LibraryCases (case 5, a library body)
            // moved verbatim to DispatchFunction2LibraryCases (case 6, a library body)
            case 7: {
                UserPlaylistRepository repository = (UserPlaylistRepository) first;
                String playlistName = (String) second;
                CoroutineScope scope = (CoroutineScope) third;
                SongScanItem song = (SongScanItem) input;
                song.getClass();
                // The task is only launched here, so invoke returns Unit without waiting for the
                // playlist to be created.
                AppUtils.launchSafely(scope, new CreatePlaylistTask(repository, playlistName, song, null, (byte) 6));
                return Unit.INSTANCE;
            }
            case 8: {
                UserPlaylistRepository repo = (UserPlaylistRepository) first;
                String newName = (String) second;
                String playlistId = (String) third;
                List playlists = (List) input;
                playlists.getClass();
                // An empty list and a list without the target id both end in the same
                // illegal-argument call with a fixed message. The following return null is reached
                // only if that call returns.
                if (!playlists.isEmpty()) {
                    Iterator iterator = playlists.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            Checks.throwIllegalArgument("歌单已被删除");
                            return null;
                        }
                        UserPlaylist entry = (UserPlaylist) iterator.next();
                        // The loop only locates the target. Once the target is found, the whole
                        // list is rebuilt below and the return leaves the loop.
                        if (Intrinsics.areEqual(entry.id, playlistId)) {
                            repo.getClass();
                            String validName = UserPlaylistRepository.validatePlaylistName(newName, playlistId, playlists);
                            // A refused name leaves the list as it is (the copy below would store the null as the name).
                            if (validName == null) return playlists;
                            Iterable iterable = playlists;
                            // Builds a new list so the input list is not modified.
                            ArrayList result = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                            for (Object item : iterable) {
                                UserPlaylist pl = (UserPlaylist) item;
                                // Only the entry with the matching id is copied with the validated
                                // name. Every other entry is kept as the same instance.
                                UserPlaylist copied = Intrinsics.areEqual(pl.id, playlistId)
                                        ? UserPlaylist.copy(pl, validName, null, 0, 0, 0, false, 0, 509)
                                        : pl;
                                result.add(copied);
                            }
                            return result;
                        }
                    }
                } else {
                    Checks.throwIllegalArgument("歌单已被删除");
                    return null;
                }
            }
            default: {
                // first is read as a list of DownloadTrack, second as SongScanItem entries and
                // third as the target playlist id.
                List songScan = (List) first;
                ArrayList entries = (ArrayList) second;
                String playlistId = (String) third;
                List playlists = (List) input;
                playlists.getClass();
                // Uses the same existence check as the rename branch: an empty list or no match
                // leads to the illegal-argument call.
                if (!playlists.isEmpty()) {
                    Iterator iterator = playlists.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            Checks.throwIllegalArgument("歌单已被删除");
                            return null;
                        }
                        UserPlaylist entry = (UserPlaylist) iterator.next();
                        if (Intrinsics.areEqual(entry.id, playlistId)) {
                            Iterable songScanIterable = songScan;
                            // Whatever toCapacity returns for a small list, the map starts with a
                            // capacity of at least 16.
                            int capacity = CollectionCapacity.toCapacity(CollectionSizes.collectionSizeOrDefault(songScanIterable, 10));
                            if (capacity < 16) {
                                capacity = 16;
                            }
                            LinkedHashMap songScanMap = new LinkedHashMap(capacity);
                            for (Object itemO : songScanIterable) {
                                DownloadTrack song = (DownloadTrack) itemO;
                                // Keyed by id. When two tracks share an id, the later one
                                // overwrites the earlier one.
                                songScanMap.put(song.id, itemO);
                            }
                            Collection<SongScanItem> songIterable = (Collection<SongScanItem>) entries;
                            capacity = CollectionCapacity.toCapacity(CollectionSizes.collectionSizeOrDefault(songIterable, 10));
                            if (capacity < 16) {
                                capacity = 16;
                            }
                            LinkedHashMap pending = new LinkedHashMap(capacity);
                            for (SongScanItem song : songIterable) {
                                // Keyed by id as well, so the last entry with a given id wins.
                                pending.put(song.id, song);
                            }
                            Iterable playlistIterable = playlists;
                            ArrayList updated = new ArrayList(CollectionSizes.collectionSizeOrDefault(playlistIterable, 10));
                            for (Object entryObject : playlistIterable) {
                                UserPlaylist playlist = (UserPlaylist) entryObject;
                                if (Intrinsics.areEqual(playlist.id, playlistId)) {
                                    // Only the target playlist's tracks are rebuilt.
                                    Iterable tracks = playlist.tracks;
                                    ArrayList updatedTracks = new ArrayList(CollectionSizes.collectionSizeOrDefault(tracks, 10));
                                    for (Object trackObject : tracks) {
                                        DownloadTrack track = (DownloadTrack) trackObject;
                                        // only tracks still matching the scanned item are replaced
                                        if (track.equals(songScanMap.get(track.id))) {
                                            // A track whose id is absent from the scan map is
                                            // compared with null and kept. For example, a track
                                            // equal to its scanned entry is swapped for
                                            // TrackItems.fromSong only when a pending SongScanItem
                                            // shares its id; otherwise it stays unchanged.
                                            SongScanItem song = (SongScanItem) pending.get(track.id);
                                            if (song != null) {
                                                track = TrackItems.fromSong(song);
                                            }
                                        }
                                        updatedTracks.add(track);
                                    }
                                    // The target playlist is replaced by a copy carrying the new
                                    // track list, and every other playlist is added as it is.
                                    playlist = UserPlaylist.copy(playlist, null, updatedTracks, 0, 0, 0, false, 0, 507);
                                }
                                updated.add(playlist);
                            }
                            // A fresh list is returned, and neither the input playlists nor their
                            // track lists are modified.
                            return updated;
                        }
                    }
                } else {
                    Checks.throwIllegalArgument("歌单已被删除");
                    return null;
                }
            }
        }
    }
}
