/*
 * Zero-argument action bound to a scrape review view model, with a byte picking the action: 0
 * saves the reviewed tags, 1 and 2 start a search, 3 toggles the lyrics tag and any other value
 * toggles the cover tag. The save path reads the current ReviewSelection and builds a TagChanges
 * that holds only selected values differing from the track's current ones. It then either shows a
 * notice or publishes ReviewApplying and hands a SuspendWorker to a67.y with the view model's
 * scope.
 */
package unnamed;

import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;

import java.util.Iterator;
import java.util.Set;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScrapeReviewAction implements Function0 {
    public final ScrapeReviewViewModel viewModel;
    public final byte actionType;

    public ScrapeReviewAction(ScrapeReviewViewModel scrapeReviewViewModel, byte b) {
        this.actionType = b;
        this.viewModel = scrapeReviewViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0: {
                ScrapeReviewViewModel scrapeReviewViewModel = this.viewModel;
                // Any pending load is cancelled before the state is inspected, even when the save
                // then turns out to be a no-op.
                scrapeReviewViewModel.cancelLoad();
                Object value = scrapeReviewViewModel.resultState.getValue();
                // Any result state other than ReviewSelection turns the save into a no-op.
                ReviewSelection selectionState = value instanceof ReviewSelection ? (ReviewSelection) value : null;
                if (selectionState != null) {
                    Set set = selectionState.selectedFields;
                    // A save proceeds only when no save is already marked in progress, Intrinsics.areEqual does
                    // not match the status to AiComparing.INSTANCE, and at least one field is
                    // selected.
                    if (!selectionState.saving && !Intrinsics.areEqual(scrapeReviewViewModel.statusState.getValue(), AiComparing.INSTANCE) && !set.isEmpty()) {
                        SongScanItem lyricLine = selectionState.track;
                        // Local files can only be saved against the version that was reviewed
                        if (lyricLine.sourceType == SourceType.LOCAL && !StringsKt.startsWith(lyricLine.path, "content:", true) && (scrapeReviewViewModel.query == null || selectionState.fileChanged)) {
                            // Reached only for LOCAL tracks whose path does not begin with
                            // content: (letter case ignored) and where either no query is set or
                            // fileChanged is true; the selection is republished as a copy with
                            // EmptySet among its arguments, and a notice is shown instead of
                            // writing.
                            scrapeReviewViewModel.onResult(ReviewSelection.copy(selectionState, null, null, null, 0, null, null, EmptySet.INSTANCE, null, null, null, null, false, 130943));
                            Notifier.INSTANCE.show("\u65e0\u6cd5\u6cbf\u7528\u5ba1\u6838\u65f6\u7684\u6587\u4ef6\u7248\u672c\uff0c\u8bf7\u91cd\u65b0\u641c\u7d22\u5e76\u5ba1\u6838\u540e\u4fdd\u5b58");
                        } else {
                            scrapeReviewViewModel.resetInput();
                            Number number = selectionState.selectedLyricsIndex;
                            EditLyricsCandidate lyricsCandidate = number != null ? (EditLyricsCandidate) CollectionsKt.getOrNull(selectionState.lyricsResults.items, number.intValue()) : null;
                            String str = lyricsCandidate != null ? lyricsCandidate.text : null;
                            // Lyrics text is kept only when the lyrics tag is selected, the chosen
                            // candidate exists, and its text is non-blank and differs from the
                            // track's lyrics; an out-of-range index yields null through getOrNull.
                            if (!set.contains("lyrics") || str == null || StringsKt.isBlank(str) || str.equals(lyricLine.lyrics)) {
                                str = null;
                            }
                            String title = selectionState.title();
                            // Title, artist and album follow the same rule: e.g. with {title,
                            // cover} selected and a title equal to the track's title, str2 becomes
                            // null, while artist and album stay null because they are not
                            // selected.
                            String str2 = (!set.contains("title") || title == null || StringsKt.isBlank(title) || title.equals(lyricLine.title)) ? null : title;
                            String artist = selectionState.artist();
                            String str3 = (!set.contains("artist") || artist == null || StringsKt.isBlank(artist) || artist.equals(lyricLine.artist)) ? null : artist;
                            String album = selectionState.album();
                            String str4 = (!set.contains("album") || album == null || StringsKt.isBlank(album) || album.equals(lyricLine.album)) ? null : album;
                            Number number2 = selectionState.selectedCoverIndex;
                            CoverCandidate coverCandidate = number2 != null ? (CoverCandidate) CollectionsKt.getOrNull(selectionState.coverResults.items, number2.intValue()) : null;
                            String str5 = coverCandidate != null ? coverCandidate.url : null;
                            // The cover URL needs only the selection and a valid index; unlike the
                            // text fields it is not compared with the track.
                            if (!set.contains("cover")) {
                                str5 = null;
                            }
                            LyricsFormat lyricsFormat = null;
                            String format = lyricsCandidate != null ? lyricsCandidate.format : null;
                            // The first LyricsFormat entry whose key equals the candidate's format
                            // string wins; an unmatched or missing format leaves lyricsFormat
                            // null.
                            if (format != null) {
                                Iterator iterator = LyricsFormat.entries.iterator();
                                while (iterator.hasNext()) {
                                    LyricsFormat candidateFormat = (LyricsFormat) iterator.next();
                                    if (candidateFormat.key.equals(format)) {
                                        lyricsFormat = candidateFormat;
                                        break;
                                    }
                                }
                            }
                            // The format is passed only when lyrics text survived, so no format is
                            // written without lyrics.
                            TagChanges tagChanges = new TagChanges(str2, str3, str4, str5, str, str != null ? lyricsFormat : null, 8);
                            // Equality with a TagChanges built from all-null arguments means
                            // nothing differs from the track, so only a notice is shown and the
                            // state is left as it is.
                            if (tagChanges.equals(new TagChanges(null, null, null, null, null, null, 127))) {
                                Notifier.INSTANCE.show("\u6240\u9009\u5185\u5bb9\u4e0e\u73b0\u6709\u4fe1\u606f\u4e00\u81f4\uff0c\u65e0\u9700\u4fdd\u5b58");
                            } else {
                                // SavingState is published before the worker is launched. A
                                // repeated action then finds no ReviewSelection and returns at the
                                // instanceof check.
                                scrapeReviewViewModel.onResult(ReviewApplying.INSTANCE);
                                a67.y(ViewModelKt.getViewModelScope(scrapeReviewViewModel), null, null, new SuspendWorker(scrapeReviewViewModel, lyricLine, tagChanges, selectionState, null, (byte) 8), 3);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Kinds 1 and 2 both start a new search.
                viewModel.startSearch();
                return Unit.INSTANCE;
            case 2:
                viewModel.startSearch();
                return Unit.INSTANCE;
            case 3:
                viewModel.toggleTag("lyrics");
                return Unit.INSTANCE;
            default:
                viewModel.toggleTag("cover");
                return Unit.INSTANCE;
        }
    }
}
