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

/**
 * Renders one lazy-list row; variant 0 draws a home song row, any other value draws a scrape
 * candidate row, and the field types differ per variant.
 */
public final class SearchResultRenderer implements Function4 {
    public final byte variant;
    public final List items;
    public final Object first;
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
                // Scope bits: when the caller left bits 6 clear, compare the scope here, 4 meaning
                // changed and 2 meaning unchanged; index uses 32 and 16 the same way.
                int dirty = (changed & 6) == 0 ? (!composer.changed(itemScope) ? 2 : 4) | changed : changed;
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // With scope and index both unchanged (bits 146 set) and bit 1 clear, the body is
                // skipped and the previous output kept.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    PlaylistEntry trackEntry = (PlaylistEntry) list.get(index);
                    composer.startReplaceGroup(-1692070914);
                    SongItem info = trackEntry.song;
                    SongScanItem line = ListItemSongs.toQueueSong(ListItemSongs.asListItem(info), "online", null);
                    boolean favorite = ((FavoriteChecker) composer.consume(AppLocals.LocalFavorites)).isFavorite(line);
                    SongActionInfo displayItem = new SongActionInfo(line.id, info.title, info.artist, info.album, info.coverUrl, null);
                    boolean selected = Objects2.equalsSafe(line.id, (String) firstValue);
                    String originalLabel = SongItemHelper.subtitleOf(info);
                    String catalogQualityLabel = SongItemHelper.trailingTextOf(info);
                    // The click action captures the index, so it is rebuilt when the index or the
                    // view model instance changes, not only on first composition.
                    boolean invalid = composer.changedInstance(homeViewModel) | ((((dirty & 112) ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32);
                    // Remembered slots are read in call order, so adding or reordering
                    // rememberedValue calls shifts which stored value each one gets.
                    Object onClick = composer.rememberedValue();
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
            // default branch (a scrape candidate row): moved verbatim to SearchResultRendererUnreachedCases.
            default:
                throw new IllegalStateException("SearchResultRenderer variant " + this.variant);
        }
    }
}
