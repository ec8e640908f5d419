package unnamed;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.scrape.ScrapeViewModel;
import com.alvetra.player.feature.sources.SourcesViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import android.view.View;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.lifecycle.ViewModelKt;
import kotlin.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.text.StringsKt;

/**
 * Runs one of several small actions chosen by kind; target and payload are cast to the types that
 * kind expects, so a mismatched pair fails with ClassCastException on invoke.
 */
public final class TaskRunnable implements Function0 {

    @Override
    public final Object invoke() {

        Object obj;

        // Kinds 0 to 14 have their own branches and any other kind goes to the default branch.
        // Kinds 6 and 12 return a PackedOffset, 8 a Boolean, 14 a String, and the rest
        // Done.INSTANCE.
        switch (this.kind) {
            case 0: {
                ScrapeViewModel viewModel = (ScrapeViewModel) this.target;
                Function2 callback = (Function2) this.payload;
                Object value = viewModel.uiState.getValue();
                ScrapeResults results = value instanceof ScrapeResults ? (ScrapeResults) value : null;
                String firstId = null;

                if (results != null) {
                    Iterable entries = results.entries;
                    ArrayList ids = new ArrayList<>(IterableUtilsKt.sizeOrDefault(entries, 10));
                    for (ScrapeEntry entry : (Iterable<ScrapeEntry>) entries) {
                        ids.add(entry.id);
                    }
                    // Distinct ids from the results, the extra ids and the pending ids
                    List merged = CollectionsKt.toList(CollectionsKt.toSet(CollectionsKt.plus(
                            CollectionsKt.plus(ids, results.extraIds),
                            (Iterable) viewModel.pendingIds.getValue())));
                    // The pending queue is replaced only by a non-empty merged list; otherwise
                    // firstId stays null and the callback is skipped.
                    if (!merged.isEmpty()) {
                        ScrapeQueue queue = viewModel.queue;
                        queue.getClass();
                        ((ObservableValue) queue.pending).updateState(null, CollectionsKt.toList(merged));
                        firstId = (String) CollectionsKt.first(merged);
                    }
                }

                // Nothing is reported unless the state was ScrapeResults with at least one id; the
                // callback gets that id and the current settings value.
                if (firstId != null) {
                    callback.invoke(firstId, viewModel.settings.current.getValue());
                }
                return Done.INSTANCE;
            }
            case 1:
                ((Function1) this.target).invoke(((ActionPayload) this.payload).data);
                return Done.INSTANCE;
            case 2: {
                ScrapeViewModel viewModel = (ScrapeViewModel) this.target;
                MutableState data = (MutableState) this.payload;

                // The flag is cleared before the selection check, so it ends false even when no
                // candidate is selected.
                data.setValue(Boolean.valueOf(false));
                ScrapeCandidate item = (ScrapeCandidate) viewModel.selection.getValue();

                if (item != null) {
                    Launcher.launch(
                            ViewModelKt.getViewModelScope(viewModel), null, null,
                            new ScrapeCandidateJob(viewModel, item, null, (byte) 0),
                            3);
                }

                return Done.INSTANCE;
            }
            case 3:
                ((ScrapeReviewViewModel) this.target).cancelLoad();
                ((Function0) this.payload).invoke();
                return Done.INSTANCE;
            case 4: {
                ScrapeReviewViewModel viewModel = (ScrapeReviewViewModel) this.target;
                // An active query turns this into a cancel; only an inactive one may start a new
                // search.
                if (((ReviewQuery) ((State) this.payload).getValue()).active) {
                    viewModel.cancelLoad();
                } else {
                    ObservableValue state = viewModel.resultState;

                    // No search starts from the no-query or searching states, nor while a
                    // ResultsState is still searching.
                    if (!Checks.areEqual(state.getValue(), NoQueryState.INSTANCE)
                            && !Checks.areEqual(state.getValue(), SearchingState.INSTANCE)) {
                        Object value = state.getValue();
                        ResultsState results = value instanceof ResultsState ? (ResultsState) value : null;

                        if (results == null || !results.searching) {
                            Track track = viewModel.currentTrack;
                            if (track != null) {
                                ReviewInput input = (ReviewInput) viewModel.inputState.getValue();
                                // Both a current track and a non-blank title are needed, so the
                                // trimmed title is never empty below.
                                if (!StringsKt.isBlank(input.title)) {
                                    viewModel.cancelLoad();
                                    // Each started search takes the next refreshCount, which is
                                    // handed to the job together with the seed and filter.
                                    int revision = ++viewModel.refreshCount;
                                    ReviewFilter filter = (ReviewFilter) viewModel.filterState.getValue();
                                    String trackId = track.id;
                                    String title = StringsKt.trim(input.title).toString();
                                    String artist = StringsKt.trim(input.artist).toString();
                                    // Empty trimmed artist and album are passed on as null rather
                                    // than as empty strings.
                                    String artistOrNull = artist.length() == 0 ? null : artist;
                                    String album = StringsKt.trim(input.album).toString();
                                    String albumOrNull = album.length() == 0 ? null : album;
                                    Double duration = PlayerComposeUtils.toDurationSeconds(track);
                                    ScrapeSeed seed = new ScrapeSeed(
                                            duration,
                                            trackId,
                                            title,
                                            artistOrNull,
                                            albumOrNull);
                                    ObservableValue selector = viewModel.paramsState;
                                    ReviewQuery params = new ReviewQuery(
                                            seed,
                                            filter,
                                            viewModel.settings.resolve(
                                                    new SourceRequest(
                                                            null,
                                                            filter.provider,
                                                            filter.mode,
                                                            null,
                                                            9)),
                                            16);
                                    selector.getClass();
                                    // The new params are published before the job starts, and the
                                    // job handle is kept in loadJob.
                                    selector.updateState(null, params);

                                    viewModel.loadJob = Launcher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                            new ReviewSearchJob(viewModel, seed, filter,
                                                    revision, null, (byte) 4),
                                            3);
                                }
                            }
                        }
                    }
                }
                return Done.INSTANCE;
            }
            case 5:
                ((Ref.ObjectRef) this.target).binding = FlowCollecting.collect(
                        (SelectableStaticText) this.payload, DefaultHandler.INSTANCE);
                return Done.INSTANCE;
            case 6: {
                SelectionManager host = (SelectionManager) this.target;
                long size = ((PackedSize) ((MutableState) this.payload).getValue()).packedValue;
                SelectionRange range = host.getSelection();
                // Packed unspecified offset (both coordinates NaN)
                long position = 9205357640488583168L;
                // With no selection, or no handle being dragged, the unspecified offset is
                // returned.
                if (range != null) {
                    Handle layout = host.getDraggingHandle();
                    // The handle ordinal goes through the mapping table: 1 uses the range start, 2
                    // the range end, and 3 is a cursor, which is rejected.
                    int handleIndex = layout == null ? -1 : SelectionWhenMappings.$SwitchMap$unnamed$SelectionHandle[layout.ordinal()];
                    if (handleIndex == -1) {

                    } else if (handleIndex == 1) {
                        position = SelectionOffsets.handlePosition(host, size, range.start);
                    } else if (handleIndex == 2) {
                        position = SelectionOffsets.handlePosition(host, size, range.end);
                    } else if (handleIndex == 3) {
                        InternalErrors.fail("SelectionContainer does not support cursor");
                        return null;
                    } else {
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                }

                obj = new PackedOffset(position);
                return obj;
            }
            case 7: {
                NetworkConstraintListener listener = (NetworkConstraintListener) this.target;
                ConnectivityManager cm = (ConnectivityManager) this.payload;

                // Removal and the possible unregister share the lock, so the shared callback is
                // unregistered, and its fields cleared, only when the last listener leaves.
                synchronized (SharedNetworkCallback.lock) {
                    Map map = SharedNetworkCallback.requests;
                    map.remove(listener);
                    if (map.isEmpty())  {
                        Logger2.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                        cm.unregisterNetworkCallback(SharedNetworkCallback.callback);
                        SharedNetworkCallback.activeNetwork = null;
                        SharedNetworkCallback.currentRequest = null;
                        SharedNetworkCallback.registered = false;
                    }
                }
                return Done.INSTANCE;
            }
            case 8: {
                SuspendSource source = (SuspendSource) this.target;
                Object pageKey = this.payload;
                LazyListLayoutInfo state = source.layoutInfo();
                List current = state.getVisibleItemsInfo();

                // An item counts as visible when it starts before viewportEnd and ends after
                // viewportStart. Offset 90 with size 20 in a viewport of 0 to 100 is visible;
                // offset 100 is not.
                if (!current.isEmpty()) {
                    for (LazyListMeasuredItem item : (List<LazyListMeasuredItem>) current) {
                        if (item.getKey().equals(pageKey))  {
                            int itemScrollTop = item.getOffset();
                            if (itemScrollTop < state.getViewportEndOffset() &&
                                    itemScrollTop + item.getSize() > state.getViewportStartOffset())  {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            case 9: {
                List songs = (List) this.target;
                PlaybackTarget playbackController = (PlaybackTarget) this.payload;

                // An empty list or a null controller does nothing; otherwise the first song's id
                // is loaded with the whole list and playback starts.
                if (!songs.isEmpty() && playbackController != null) {
                    ContextKey defaultKey = Random.DEFAULT;
                    String songKey = ((Track) CollectionsKt.first(songs)).id;
                    PlaybackController controller = (PlaybackController) playbackController;
                    controller.load(songKey, songs);
                    controller.setPlaying(true);
                }

                return Done.INSTANCE;
            }
            case 10: {
                SourcesViewModel viewModel = (SourcesViewModel) this.target;
                LocalSource source = (LocalSource) this.payload;
                SourceCallback dialog = new SourceCallback((byte) 11);

                Launcher.launch(
                        ViewModelKt.getViewModelScope(viewModel), null, null,
                        new SourceTaskBlock(source, viewModel, dialog, null, (byte) 16),
                        3);

                // The selection is cleared right after the launch, without waiting for the job.
                viewModel.selectedSource.setValue(null);

                return Done.INSTANCE;
            }
            case 11: {
                Context context = (Context) this.target;
                TextClassification classification = (TextClassification) this.payload;
                String text = classification.getText();

                // The request code is the text's hash (0 for null text), so different texts get
                // separate PendingIntents, while FLAG_UPDATE_CURRENT updates the one for the same
                // text. FLAG_IMMUTABLE is required on newer Android versions.
                PendingIntent pendingIntent = PendingIntent.getActivity(
                        context, text != null ? text.hashCode() : 0,
                        classification.getIntent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                MediaHelpersKt.sendPendingIntent(pendingIntent);
                return Done.INSTANCE;
            }
            case 12: {
                TextFieldSelectionManager coreTextField = (TextFieldSelectionManager) this.target;
                long size = ((PackedSize) ((MutableState) this.payload).getValue()).packedValue;
                PackedOffset dragPosition = coreTextField.currentDragPosition();
                // Packed unspecified offset (both coordinates NaN)
                long result = 9205357640488583168L;

                if (dragPosition != null) {
                    long dragOffset = dragPosition.packedValue;
                    Function fieldText = coreTextField.getTransformedText$foundation_release();
                    // An absent or empty transformed text leaves the result unspecified.
                    if (fieldText != null && fieldText.text.length() != 0) {
                        Handle handle = (Handle) coreTextField.draggingHandle.getValue();
                        int handleIndex = handle == null ? -1 : TextFieldWhenMappings.$SwitchMap$unnamed$SelectionHandle[handle.ordinal()];
                        if (handleIndex != -1) {
                            long rawOffset;
                            // Handles 1 and 2 read the upper 32 bits of the packed selection, and
                            // handle 3 reads the lower 32 bits.
                            if (handleIndex != 1 && handleIndex != 2) {
                                if (handleIndex != 3) {
                                    WhenErrors.noBranchMatched();
                                    return null;
                                }
                                long selection = coreTextField.getValue$foundation_release().selection;
                                int unusedDefault = TextRanges.DEFAULT;
                                rawOffset = selection & 0xffffffffL;
                            } else {
                                long selection = coreTextField.getValue$foundation_release().selection;
                                int unusedDefault = TextRanges.DEFAULT;
                                rawOffset = selection >> 32;
                            }
                            int offset = (int) rawOffset;

                            LegacyTextFieldState layoutHolder = coreTextField.layoutHolder;
                            if (layoutHolder != null) {
                                LayoutResult layoutResult = layoutHolder.layoutResult();
                                if (layoutResult != null) {
                                    LegacyTextFieldState selectionState = coreTextField.layoutHolder;
                                    if (selectionState != null) {
                                        Function layoutText = (Function) selectionState.delegate.text;
                                        if (layoutText != null) {
                                            // The mapped offset is clamped to the range 0 to text
                                            // length, so lineForOffset gets a valid offset.
                                            int transformedOffset = MathUtil2.clampInt(
                                                    coreTextField.offsetMapping.originalToTransformed(offset), 0, layoutText.text.length());
                                            float dragX = Float.intBitsToFloat((int) (layoutResult.toLayoutOffset(dragOffset) >> 32));
                                            TextLayoutResult lineLayout = layoutResult.layout;
                                            MultiParagraph paragraph = lineLayout.paragraphs;
                                            int line = paragraph.lineForOffset(transformedOffset);
                                            float lineLeft = lineLayout.lineLeft(line);
                                            float lineRight = lineLayout.lineRight(line);
                                            // The drag x is clamped to the line's extent; min and
                                            // max are used because lineLeft may exceed lineRight.
                                            float x = MathUtil2.clampFloat(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));

                                            // Use the line position only while the drag stays within half the width of it
                                            if (PackedSize.equal(size, 0L)
                                                    || !(Math.abs(dragX - x) > (int) (size >> 32) / 2)) {
                                                float top = paragraph.lineTop(line);
                                                float centerY = (paragraph.lineBottom(line) - top) / 2.0F + top;
                                                long xBits = Float.floatToRawIntBits(x);
                                                // Packs x into the upper 32 bits and the vertical
                                                // line centre into the lower 32 bits; top 10 and
                                                // bottom 30 give a centre of 20.
                                                result = Float.floatToRawIntBits(centerY) & 0xffffffffL | xBits << 32;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                obj = new PackedOffset(result);
                return obj;
            }
            case 13: {
                LinkItem link = (LinkItem) this.target;
                UriHandler opener = (UriHandler) this.payload;

                LinkAnnotation target = (LinkAnnotation) link.target;
                // Only UrlTarget links are opened; any other target is a no-op.
                if (!(target instanceof LinkAnnotation.Url)) {
                    return Done.INSTANCE;
                }

                try {
                    String url = ((LinkAnnotation.Url) target).getUrl();
                    opener.getClass();
                    try {
                        opener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // This rethrow is caught by the outer catch, so a missing activity ends
                        // quietly.
                        throw new IllegalArgumentException(Helpers.concat("Can't open ", url, "."), e);
                    }
                } catch (IllegalArgumentException ignored) {
                    // Links that no activity can open are ignored
                }
                return Done.INSTANCE;
            }
            case 14: {
                ArrayList collectionData = (ArrayList) this.target;
                ParsedUrl owner = (ParsedUrl) this.payload;

                String url = owner.urlString;
                String substring = "";

                // An empty list yields "" without reading the url.
                if (!collectionData.isEmpty()) {
                    // Search for the path after the protocol name and "://"
                    int pathStart = StringsKt.indexOf(url, '/', owner.protocol.name.length() + 3, 4);
                    if (pathStart != -1) {
                        int end = StringsKt.indexOfAny(url, new char[]{'?', '#'}, pathStart, false);
                        substring = end == -1 ? url.substring(pathStart) : url.substring(pathStart, end);
                    }
                }

                return substring;
            }
            default: {
                View view = (View) this.target;
                PoolingContainerDetachListener listener = (PoolingContainerDetachListener) this.payload;
                // The default branch detaches the listener from the view.
                view.removeOnAttachStateChangeListener(listener);
                return Done.INSTANCE;
            }
        }
    }

    public TaskRunnable(Object data, Object loop, byte b) {
        this.kind = b;
        this.target = data;
        this.payload = loop;
    }

    public final byte kind;
    public final Object payload;
    public final Object target;

    /**
     * The LinkHost argument is not stored; kind is fixed to 13.
     */
    public TaskRunnable(LinkHost thiz, LinkItem actionData, UriHandler context) {

        this.kind = 13;
        this.target = actionData;
        this.payload = context;
    }
}
