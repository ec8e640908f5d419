/*
 * Draws one row of a lazy list for each index, invoked with the item scope, the index, the
 * composer and the changed flags. The variant byte picks the row kind: 0 draws a home song row,
 * and any other value draws a scrape candidate row. Each branch works the same way. It merges the
 * changed flags into dirty flags and skips the row when the inputs are known unchanged. Otherwise
 * it reads items[index] and builds display models. It remembers its click lambdas keyed on their
 * inputs and calls a row composable inside a replace group.
 */
package unnamed;

import com.alvetra.player.feature.home.HomeViewModel;
import com.alvetra.player.feature.scrape.ScrapeViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class SearchResultRenderer implements Function4 {
    /**
     * Chosen at construction and fixed, so every call on one instance takes the same branch.
     */
    public final byte variant;
    public final List items;
    /**
     * Its type depends on variant: it is cast to a String id in variant 0 and to a ScrapeViewModel
     * otherwise.
     */
    public final Object first;
    /**
     * Used as a HomeViewModel in variant 0 and as the per-item toggle callback otherwise.
     */
    public final Object second;

    public SearchResultRenderer(List list, Object first, Object second, byte variant) {
        this.variant = variant;
        this.items = list;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        // Sentinel that rememberedValue returns when the current slot holds nothing yet; each
        // remember step below compares against it so the first composition always stores a lambda.
        Object emptyValue = Composer.Companion.getEmpty();
        Object firstValue = this.first;
        Object secondValue = this.second;
        switch (variant) {
            case 0:
                // Home list row: the first value is the currently selected song id.
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                HomeViewModel homeViewModel = (HomeViewModel) secondValue;
                // When the caller passes no scope info in bits 6, the composer is asked: 4 means
                // the scope changed, 2 means it is the same. For example, changed = 0 with an
                // unchanged scope gives dirty = 2.
                int dirty = (changed & 6) == 0 ? (!composer.changed(itemScope) ? 2 : 4) | changed : changed;
                if ((changed & 48) == 0) {
                    // Index flags use bits 48 in the same way: 32 for changed and 16 for the same,
                    // so an unchanged scope and index with changed = 0 give dirty = 18.
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The first argument is true unless dirty masked with 147 equals exactly 146. With
                // dirty = 18, 18 & 147 = 18, so the body is requested. When the body does not run,
                // skipToGroupEnd below keeps the composer's group position consistent.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    PlaylistEntry trackEntry = (PlaylistEntry) list.get(index);
                    // The fixed-key replace group brackets this row's content and is closed by
                    // endReplaceGroup before the branch returns.
                    composer.startReplaceGroup(-1692070914);
                    SongItem info = trackEntry.song;
                    SongScanItem line = ListItemSongs.toQueueSong(ListItemSongs.asListItem(info), "online", null);
                    boolean favorite = ((FavoriteChecker) composer.consume(AppLocals.LocalFavorites)).isFavorite(line);
                    SongActionInfo displayItem = new SongActionInfo(line.id, info.title, info.artist, info.album, info.coverUrl, null);
                    boolean selected = Objects2.equalsSafe(line.id, (String) firstValue);
                    String originalLabel = SongItemHelper.subtitleOf(info);
                    String catalogQualityLabel = SongItemHelper.trailingTextOf(info);
                    // The bitwise | always evaluates changedInstance, so its check runs even when
                    // the index test already decides. The lambda is rebuilt if the view model
                    // instance or the index changed.
                    boolean invalid = composer.changedInstance(homeViewModel) | ((((dirty & 112) ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32);
                    Object onClick = composer.rememberedValue();
                    // The click lambda is rebuilt only when invalid or on first composition;
                    // otherwise the stored instance is reused, so SongActionPanel sees the same
                    // lambda across recompositions.
                    if (invalid || onClick == emptyValue) {
                        onClick = new HomeItemAction(homeViewModel, index, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    SongMapperComposables.SongActionPanel(displayItem, selected, (Function0) onClick, null, null, ComposableLambdas.composableLambda(-1019222764, new HomeItemMenuContent(line, homeViewModel, trackEntry, (byte) 0), composer), originalLabel, catalogQualityLabel, true, favorite, composer, 100859904, 24);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Scrape candidate row: compares current tags with the matched ones.
                LazyItemScope itemScope2 = (LazyItemScope) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                // The roles are swapped compared with variant 0: here second is the toggle
                // callback and first is the view model.
                Function1 onToggle = (Function1) secondValue;
                ScrapeViewModel scrapeViewModel = (ScrapeViewModel) firstValue;
                // The flags are computed the same way as in the home branch, giving for example
                // dirty2 = 18 for an unchanged scope and index with changed2 = 0.
                int dirty2 = (changed2 & 6) == 0 ? (!composer2.changed(itemScope2) ? 2 : 4) | changed2 : changed2;
                if ((changed2 & 48) == 0) {
                    dirty2 |= composer2.changed(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
                    PreviewCandidate item = (PreviewCandidate) list.get(index2);
                    composer2.startReplaceGroup(1768435862);
                    Set selectedFields = item.checkedFields;
                    String coverUrl = item.currentCoverUri;
                    String album = item.currentAlbum;
                    String artist = item.currentArtist;
                    // Builds the subtitle from the current artist and album. Null values are
                    // dropped and blank ones are filtered out, and the rest are joined with " · "
                    // and no truncation. For example, artist "A" with album null gives "A", and a
                    // blank artist with album "B" gives "B".
                    ArrayList parts = new ArrayList(kotlin.collections.ArraysKt.filterNotNull(new String[]{artist, album}));
                    final ArrayList arrayList = new ArrayList();
                    Iterator it = parts.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (!StringsKt.isBlank((String) next)) {
                            arrayList.add(next);
                        }
                    }
                    String subtitle = CollectionsKt.joinToString(arrayList, " · ", "", "", -1, "...", null);
                    // Prefers the candidate's cover URL and falls back to the song's current cover
                    // when the candidate has none.
                    String cover = item.coverUrl == null ? coverUrl : item.coverUrl;
                    String confidence = item.confidence;
                    // Maps only the exact values HIGH, MEDIUM and LOW to a label. Any other value,
                    // or null, gives a null label.
                    String confidenceLabel = confidence != null
                            ? confidence.equals("HIGH") ? "匹配度高" : confidence.equals("MEDIUM") ? "建议核对" : confidence.equals("LOW") ? "请仔细核对" : null
                            : null;
                    DiffTrack candidateHeaderRow = new DiffTrack(16, item.songId, item.songTitle, subtitle, cover, confidenceLabel);
                    Set matchedFields = item.getChangedFields();
                    // There is one row per editable field. Each row holds the current value and a
                    // proposed value that is present only when the field is in the changed set,
                    // with the edited value preferred over the matched one. The checked state
                    // comes from checkedFields. Cover and lyrics rows show whether content exists
                    // rather than the content itself.
                    List fieldRows = ListUtils.listOf(new ChangeEntry[]{
                            new ChangeEntry("title", "标题", item.currentTitle, matchedFields.contains("title") ? item.editTitle == null ? item.matchedTitle : item.editTitle : null, selectedFields.contains("title")),
                            new ChangeEntry("artist", "歌手", artist == null ? "无" : artist, matchedFields.contains("artist") ? item.editArtist == null ? item.matchedArtist : item.editArtist : null, selectedFields.contains("artist")),
                            new ChangeEntry("album", "专辑", album == null ? "无" : album, matchedFields.contains("album") ? item.editAlbum == null ? item.matchedAlbum : item.editAlbum : null, selectedFields.contains("album")),
                            new ChangeEntry("cover", "封面", coverUrl != null && !StringsKt.isBlank(coverUrl) ? "已有封面" : "无", matchedFields.contains("cover") ? "使用匹配封面" : null, selectedFields.contains("cover")),
                            new ChangeEntry("lyrics", "歌词", item.currentLyrics != null && !StringsKt.isBlank(item.currentLyrics) ? "已有歌词" : "无", matchedFields.contains("lyrics") ? "使用匹配歌词" : null, selectedFields.contains("lyrics"))
                    });
                    Set set = item.failedRequests;
                    // An empty failure set is treated as null, so no failure message is shown.
                    Object failedSources = set.isEmpty() ? null : set;
                    String failedText;
                    if (failedSources == null) {
                        // The empty group keeps the group structure balanced, so the two branches
                        // stay distinct when the set switches between empty and non-empty.
                        composer2.startReplaceGroup(1769217463);
                        composer2.endReplaceGroup();
                        failedText = null;
                    } else {
                        composer2.startReplaceGroup(-1051307126);
                        Iterable iterable = (Iterable) failedSources;
                        // The label function has no inputs, so it is stored once and reused on
                        // every later composition.
                        Object labeler = composer2.rememberedValue();
                        if (labeler == emptyValue) {
                            labeler = ScrapeLambdas.failedSourceLabel;
                            composer2.updateRememberedValue(labeler);
                        }
                        failedText = CollectionsKt.joinToString(iterable, "、", "", "", -1, "...", (Function1) labeler);
                        composer2.endReplaceGroup();
                    }
                    // A fixed suffix is appended to the joined source names. The value stays null
                    // when nothing failed.
                    String failedMessage = failedText != null ? failedText.concat("请求失败，可进入核对候选重新搜索") : null;
                    // Both checks always run because of the bitwise |. The open lambda is rebuilt
                    // when either the view model or the item instance differs.
                    boolean openInvalid = composer2.changedInstance(scrapeViewModel) | composer2.changedInstance(item);
                    Object onOpen = composer2.rememberedValue();
                    if (openInvalid || onOpen == emptyValue) {
                        onOpen = new MultiActionLambda(scrapeViewModel, item, (byte) 2);
                        composer2.updateRememberedValue(onOpen);
                    }
                    // The toggle lambda depends on the callback and the item, so a new callback or
                    // a new item rebuilds it.
                    boolean toggleInvalid = composer2.changed(onToggle) | composer2.changedInstance(item);
                    Object onToggleItem = composer2.rememberedValue();
                    if (toggleInvalid || onToggleItem == emptyValue) {
                        onToggleItem = new ActionSelector(onToggle, item, (byte) 17);
                        composer2.updateRememberedValue(onToggleItem);
                    }
                    // The label depends only on whether any field is checked: one text when
                    // checkedFields is empty and the other otherwise.
                    String actionLabel = selectedFields.isEmpty() ? "选择此首" : "取消此首";
                    // These are the same inputs as the open lambda but a separate slot, so the
                    // select lambda is remembered on its own.
                    boolean selectInvalid = composer2.changedInstance(scrapeViewModel) | composer2.changedInstance(item);
                    Object onSelect = composer2.rememberedValue();
                    if (selectInvalid || onSelect == emptyValue) {
                        onSelect = new ActionSelector(scrapeViewModel, item, (byte) 18);
                        composer2.updateRememberedValue(onSelect);
                    }
                    ScrapeComposablesKt.TrackDiffCard(candidateHeaderRow, fieldRows, failedMessage, (Function1) onOpen, (Function0) onToggleItem, actionLabel, (Function0) onSelect, composer2, 24576);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
