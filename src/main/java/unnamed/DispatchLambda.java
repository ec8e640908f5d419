/*
 * Bundles many unrelated one-argument callbacks behind one Function1: the tag fixed at
 * construction picks the branch that invoke runs, and each branch reads the four captured slots as
 * its own types. Several branches fill a LazyListScope, adding an optional header item and then
 * one items block built from a size, optional key and content-type lambdas, and a composable row
 * renderer. Other branches react to a Result, a Boolean toggle, a quality string or a frame
 * timestamp by writing MutableState values, showing a notice or handing a task to a67.y. The last
 * two branches take the current playlist list and return a copy with one new playlist appended.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.alvetra.player.feature.home.ChartDetailViewModel;
import com.alvetra.player.feature.home.OnlineArtistViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.scrape.ScrapeViewModel;
import com.alvetra.player.feature.sources.LxScriptsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * Several one-argument lambda bodies in one class; the tag selects the body and
 * how the captured values are read.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Chooses the branch in invoke; any tag without a case of its own runs the default playlist
     * branch.
     */
    public final byte tag;
    /**
     * The captured slots have no fixed meaning: each branch casts them to its own types, so the
     * arguments given at construction must match what the tag's branch expects, or the first cast
     * throws ClassCastException.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    public DispatchLambda(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.tag = b;
        this.captured1 = obj;
        this.captured2 = obj2;
        this.captured3 = obj3;
        this.captured4 = obj4;
    }

    /**
     * Fixes the tag at 18 and stores primary in captured3 and secondary in captured2, the swapped
     * slots case 18 reads them back from; change both places together.
     */
    public DispatchLambda(List items, Function1 primary, Function1 secondary, Object extra) {
        this.tag = 18;
        this.captured1 = items;
        this.captured3 = primary;
        this.captured2 = secondary;
        this.captured4 = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.tag) {
            // case 0: moved verbatim to DispatchLambdaLibraryCases (library body; nothing in the tree creates it).
            case 1: {
                List items = (List) this.captured1;
                top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) this.captured2;
                String title = (String) this.captured3;
                ChartDetailViewModel viewModel = (ChartDetailViewModel) this.captured4;
                LazyListScope scope = (LazyListScope) arg;
                // An empty list gets a placeholder item, but the items call below still runs with
                // size 0 and adds no rows; with three items there is no placeholder and one items
                // call covers indices 0 to 2.
                if (items.isEmpty()) {
                    EmptyChartContent emptyContent = new EmptyChartContent(colors, (byte) 0);
                    scope.item(null, null, (Function3) new ComposableLambdaImpl(1318391131, true, emptyContent));
                }
                TextTransform keySelector = new TextTransform((byte) 19);
                int size = items.size();
                // The key and content-type lambdas both capture items, so they index the same list
                // that size was read from.
                SourceSelector key = new SourceSelector(keySelector, items, (byte) 4);
                ContentTypeLambda contentType = new ContentTypeLambda((byte) 1, items);
                ListItemContent itemContent = new ListItemContent(items, title, viewModel, items);
                scope.items(size, key, contentType, (Function4) new ComposableLambdaImpl(2039820996, true, itemContent));
                return Unit.INSTANCE;
            }
            // case 2: moved verbatim to DispatchLambdaLibraryCases (library body; nothing in the tree creates it).
            case 3: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.captured1;
                Context context = (Context) this.captured2;
                CoroutineScope coroutineScope = (CoroutineScope) this.captured3;
                SettingsStore preferenceKeys = (SettingsStore) this.captured4;
                // The observer is built here so that the CleanupTask returned below holds the
                // owner and exactly the instance that was added to its lifecycle.
                PermissionListener callback = new PermissionListener(context, coroutineScope, preferenceKeys, (byte) 0);
                lifecycleOwner.getLifecycle().addObserver(callback);
                return new CleanupTask(lifecycleOwner, callback, (byte) 1);
            }
            case 4: {
                Context context = (Context) this.captured1;
                CoroutineScope coroutineScope = (CoroutineScope) this.captured2;
                SettingsStore preferenceKeys = (SettingsStore) this.captured3;
                ActivityResultLauncher overlayNavigator = (ActivityResultLauncher) this.captured4;
                // Unboxing arg throws NullPointerException on null, so callers must pass a real
                // Boolean.
                boolean enabled = (Boolean) arg;
                Unit unit = Unit.INSTANCE;
                // Turning the option on without overlay permission opens the system grant screen
                // and does not save the value; turning it off, or on with permission already
                // granted, goes straight to the task that stores the new value.
                if (enabled && !Settings.canDrawOverlays(context)) {
                    Object outcome;
                    // Any throw from building the URI or launching is turned into a
                    // Result.Failure, as runCatching would do; a failure only shows a notice and
                    // the setting stays unsaved.
                    try {
                        // The package URI points the overlay settings screen at this app's own
                        // entry.
                        Uri uri = Uri.parse("package:" + context.getPackageName());
                        overlayNavigator.launch(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", uri));
                        outcome = unit;
                    } catch (Throwable th) {
                        outcome = new Result.Failure(th);
                    }
                    if (ResultSupport.exceptionOrNull(outcome) != null) {
                        Notifier.INSTANCE.show("无法打开悬浮窗授权页，请在系统设置中授权");
                    }
                } else {
                    a67.y(coroutineScope, null, null, new SettingUpdateTask(preferenceKeys, enabled, null, (byte) 2), 3);
                }
                return unit;
            }
            // case 5: moved verbatim to DispatchLambdaLibraryCases (library body; nothing in the tree creates it).
            // case 6: moved verbatim to DispatchLambdaLibraryCases (library body; nothing in the tree creates it).
            // case 7: moved verbatim to DispatchLambdaLibraryCases (library body; nothing in the tree creates it).
            case 8: {
                MutableState loading = (MutableState) this.captured1;
                LxScriptsViewModel viewModel = (LxScriptsViewModel) this.captured2;
                State scriptName = (MutableState) this.captured3;
                MutableState dialogVisible = (MutableState) this.captured4;
                Result result = (Result) arg;
                Boolean no = Boolean.FALSE;
                // Loading is cleared before the outcome is checked, so the indicator stops on
                // success and on failure alike.
                loading.setValue(no);
                Object value = Unbox.result(result);
                Throwable error = ResultSupport.exceptionOrNull(value);
                // A null error is taken as success: the value is cast to the script text and
                // passed, with the name read from state at this moment, to ImportScriptTask on the
                // view model's scope, so the import is tied to the view model rather than to this
                // composable.
                if (error == null) {
                    String script = (String) value;
                    String name = (String) scriptName.getValue();
                    a67.y(ViewModelKt.getViewModelScope(viewModel), null, null, new ImportScriptTask(viewModel, script, name, null), 3);
                } else {
                    // On failure the dialog closes and the error message, or a fixed fallback when
                    // the message is null, is shown; on success the dialog is left as it is.
                    dialogVisible.setValue(no);
                    String message = error.getMessage();
                    Notifier.INSTANCE.show(message != null ? message : "下载脚本失败");
                }
                return Unit.INSTANCE;
            }
            case 9: {
                MutableState loading = (MutableState) this.captured1;
                MutableState sourceName = (MutableState) this.captured2;
                MutableState sourceDescription = (MutableState) this.captured3;
                Function0 onFailure = (Function0) this.captured4;
                Result result = (Result) arg;
                loading.setValue(Boolean.FALSE);
                Object value = Unbox.result(result);
                Throwable error = ResultSupport.exceptionOrNull(value);
                if (error == null) {
                    LxScriptEditData detail = (LxScriptEditData) value;
                    // Success copies the source name and script into the edit fields; a null
                    // script becomes an empty string so the field never holds null.
                    sourceName.setValue(detail.source.name);
                    String description = detail.script;
                    sourceDescription.setValue(description == null ? "" : description);
                } else {
                    String message = error.getMessage();
                    Notifier.INSTANCE.show(message != null ? message : "读取 LX 音源失败。");
                    // The failure callback runs after the notice is shown; loading is already
                    // false on both paths.
                    onFailure.invoke();
                }
                return Unit.INSTANCE;
            }
            // case 10: moved verbatim to DispatchLambdaLibraryCases (library body; nothing in the tree creates it).
            case 11: {
                CoroutineScope coroutineScope = (CoroutineScope) this.captured1;
                SongSource songSource = (SongSource) this.captured2;
                PlaybackControl playbackControl = (PlaybackControl) this.captured3;
                MutableState state = (MutableState) this.captured4;
                String quality = (String) arg;
                // The chosen quality is passed unchanged, together with the captured song,
                // playback control and state, into the DownloadRequest handed to a67.y with the
                // captured scope.
                a67.y(coroutineScope, null, null, new DownloadRequest(songSource, quality, playbackControl, state, null, (byte) 14), 3);
                return Unit.INSTANCE;
            }
            case 12: {
                State artistState = (MutableState) this.captured1;
                MutableState state = (MutableState) this.captured2;
                OnlineArtistViewModel viewModel = (OnlineArtistViewModel) this.captured3;
                top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) this.captured4;
                LazyListScope scope = (LazyListScope) arg;
                // The track list is read from the artist state while the scope is being built, so
                // size and the key, type and row lambdas all see the same list for this pass.
                List tracks = ((OnlineArtistState) artistState.getValue()).candidates;
                TextTransform keySelector = new TextTransform((byte) 12);
                int size = tracks.size();
                SourceSelector key = new SourceSelector(keySelector, tracks, (byte) 21);
                ContentTypeLambda contentType = new ContentTypeLambda((byte) 11, tracks);
                ListItemContent itemContent = new ListItemContent(tracks, state, viewModel, colors, (byte) 3);
                scope.items(size, key, contentType, (Function4) new ComposableLambdaImpl(802480018, true, itemContent));
                return Unit.INSTANCE;
            }
            case 13: {
                PlaybackAnchor anchor = (PlaybackAnchor) this.captured1;
                Ref.LongRef lastPosition = (Ref.LongRef) this.captured2;
                MutableLongState progress = (MutableLongState) this.captured3;
                State playing = (MutableState) this.captured4;
                long frameTime = (Long) arg;
                // Interpolates the displayed position between reports: when the reported position
                // differs from the last one seen, the current frame time becomes the new anchor.
                long position = anchor.position;
                if (position != lastPosition.element) {
                    lastPosition.element = position;
                    anchor.anchorTime = frameTime;
                }
                // While playing, the time since the anchor is added, so frame time and position
                // must count in the same unit; for example position 10000 anchored at frame 5000
                // with a frame at 5250 gives 10250. A frame earlier than the anchor adds 0 instead
                // of moving the position back.
                if ((Boolean) playing.getValue()) {
                    long elapsed = frameTime - anchor.anchorTime;
                    position += elapsed >= 0L ? elapsed : 0L;
                }
                // When paused, the reported position is published as it is.
                progress.setLongValue(position);
                return Unit.INSTANCE;
            }
            case 14: {
                List items = (List) this.captured1;
                ReviewSelection session = (ReviewSelection) this.captured2;
                ReviewGroup callbacks = (ReviewGroup) this.captured3;
                MutableState state = (MutableState) this.captured4;
                LazyListScope scope = (LazyListScope) arg;
                int size = items.size();
                ContentTypeLambda contentType = new ContentTypeLambda((byte) 21, items);
                ListItemContent itemContent = new ListItemContent(items, session, callbacks, state, (byte) 7);
                // No key lambda is given, so rows are keyed by index and keep row state by
                // position if items are reordered.
                scope.items(size, null, contentType, (Function4) new ComposableLambdaImpl(2039820996, true, itemContent));
                return Unit.INSTANCE;
            }
            case 15: {
                ReviewGroup group = (ReviewGroup) this.captured1;
                ReviewSelection session = (ReviewSelection) this.captured2;
                Integer selected = (Integer) this.captured3;
                ScrapeReviewViewModel viewModel = (ScrapeReviewViewModel) this.captured4;
                LazyListScope scope = (LazyListScope) arg;
                // The rows come from the group's own item list, while session, the selected index
                // and the view model are shared by every row.
                List items = group.items;
                int size = items.size();
                ContentTypeLambda contentType = new ContentTypeLambda((byte) 22, items);
                ListItemContent itemContent = new ListItemContent(items, session, selected, viewModel, (byte) 8);
                scope.items(size, null, contentType, (Function4) new ComposableLambdaImpl(2039820996, true, itemContent));
                return Unit.INSTANCE;
            }
            case 16: {
                ReviewSelection session = (ReviewSelection) this.captured1;
                top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) this.captured2;
                Function1 onSelectLocal = (Function1) this.captured3;
                ScrapeReviewViewModel viewModel = (ScrapeReviewViewModel) this.captured4;
                LazyListScope scope = (LazyListScope) arg;
                LocalHeaderContent header = new LocalHeaderContent(session, colors, (byte) 1);
                // The fixed key "local" pins the header item, placed ahead of the song rows, which
                // are keyed by index.
                scope.item("local", null, (Function3) new ComposableLambdaImpl(421854937, true, header));
                List songs = session.cover.songs;
                int size = songs.size();
                ContentTypeLambda contentType = new ContentTypeLambda((byte) 20, songs);
                // colors is shared by the header and the rows so both draw with the same theme
                // values.
                ContentLambda itemContent = new ContentLambda(songs, session, onSelectLocal, viewModel, colors, (byte) 4);
                scope.items(size, null, contentType, (Function4) new ComposableLambdaImpl(2039820996, true, itemContent));
                return Unit.INSTANCE;
            }
            case 17: {
                List items = (List) this.captured1;
                Map selections = (Map) this.captured2;
                Map statuses = (Map) this.captured3;
                ScrapeViewModel viewModel = (ScrapeViewModel) this.captured4;
                LazyListScope scope = (LazyListScope) arg;
                HostContent header = new HostContent((byte) 0, items);
                // The header has no key and is added before the rows, so it sits at the top of the
                // list.
                scope.item(null, null, (Function3) new ComposableLambdaImpl(-236386240, true, header));
                TextTransform keySelector = new TextTransform((byte) 27);
                int size = items.size();
                // Unlike the other list branches, the key lambda here is a ContentTypeLambda built
                // from the selector and items, so keys come from the items and not from their
                // positions.
                ContentTypeLambda key = new ContentTypeLambda(keySelector, items);
                ContentTypeLambda contentType = new ContentTypeLambda((byte) 28, items);
                ListItemContent itemContent = new ListItemContent(items, selections, statuses, viewModel, (byte) 10);
                scope.items(size, key, contentType, (Function4) new ComposableLambdaImpl(802480018, true, itemContent));
                return Unit.INSTANCE;
            }
            case 18: {
                List items = (List) this.captured1;
                // Reads primary from captured3 and secondary from captured2, the slots the
                // four-argument constructor fills; extra passes through to the rows untyped.
                Function1 primary = (Function1) this.captured3;
                Function1 secondary = (Function1) this.captured2;
                Object extra = this.captured4;
                LazyListScope scope = (LazyListScope) arg;
                int size = items.size();
                ContentTypeLambda contentType = new ContentTypeLambda((byte) 0, items);
                ListItemContent itemContent = new ListItemContent(items, primary, secondary, extra, (byte) 11);
                scope.items(size, null, contentType, (Function4) new ComposableLambdaImpl(802480018, true, itemContent));
                return Unit.INSTANCE;
            }
            case 19: {
                State reviewState = (State) this.captured1;
                ScrapeReviewViewModel viewModel = (ScrapeReviewViewModel) this.captured2;
                State firstState = (State) this.captured3;
                State secondState = (State) this.captured4;
                LazyListScope scope = (LazyListScope) arg;
                ComposeLambdaHost header = new ComposeLambdaHost(reviewState, viewModel, firstState, secondState, (byte) 9);
                scope.item(null, null, (Function3) new ComposableLambdaImpl(-1537572200, true, header));
                // reviewState is read here for the draft count and is also handed to the header
                // and row renderers, which can read it again themselves.
                List drafts = ((DiagnosticState) reviewState.getValue()).drafts;
                int size = drafts.size();
                ContentTypeLambda contentType = new ContentTypeLambda((byte) 1, drafts);
                ItemContentRenderer itemContent = new ItemContentRenderer(drafts, reviewState, (byte) 3);
                scope.items(size, null, contentType, (Function4) new ComposableLambdaImpl(802480018, true, itemContent));
                return Unit.INSTANCE;
            }
            // case 20: moved verbatim to DispatchLambdaLibraryCases (library body; nothing in the tree creates it).
            case 21: {
                String id = (String) this.captured1;
                String baseName = (String) this.captured3;
                ArrayList tracks = (ArrayList) this.captured4;
                List list = (List) arg;
                // The existing list is passed so the base name can be checked against the
                // playlists already there; a null result means the name was refused.
                String name = UserPlaylistRepository.validatePlaylistName(baseName, null, list);
                // A refused name leaves the list unchanged (validatePlaylistName has shown why).
                if (name == null) {
                    return list;
                }
                // plus returns a new list with the playlist appended, so the incoming list is
                // never modified and the caller has to keep the returned one.
                return CollectionsKt.plus((java.util.Collection) list, (Object) new UserPlaylist(id, name, tracks, 496));
            }
            default: {
                String id = (String) this.captured1;
                String baseName = (String) this.captured3;
                SongScanItem songScanItem = (SongScanItem) this.captured4;
                List list = (List) arg;
                // Same naming step as case 21, reached by any tag that has no case of its own.
                String name = UserPlaylistRepository.validatePlaylistName(baseName, null, list);
                if (name == null) {
                    return list;
                }
                List sources;
                // A null scan item yields a playlist with no tracks; otherwise the playlist holds
                // only the one track converted from the scanned song.
                if (songScanItem != null) {
                    sources = CollectionsKt.listOf(TrackItems.fromSong(songScanItem));
                } else {
                    sources = EmptyList.INSTANCE;
                }
                return CollectionsKt.plus((java.util.Collection) list, (Object) new UserPlaylist(id, name, sources, 504));
            }
        }
    }

    // The tag 6 constructor: moved verbatim to DispatchLambdaLibraryCases (library: case 6 goes with it; nothing calls it).
}
