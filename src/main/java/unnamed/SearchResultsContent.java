package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.alvetra.player.feature.sources.OnlineSearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The search results inside SearchScreenContent's refresh box (the content of PullRefresh.Box): the list of
 * SearchParts.Results over the view model's state, scrolled by resultsState.
 */
public final class SearchResultsContent implements Function2 {
    public final LazyListState resultsState;
    public final Function1 onSearch;
    public final Function1 onSelect;
    public final OnlineSearchViewModel viewModel;
    public final MutableState queryState;
    public final MutableState filterState;
    public final top.yukonga.miuix.kmp.theme.Colors palette;
    public final MutableState pendingState;
    public final MutableState expandedState;
    public final MutableState sheetVisibleState;

    public SearchResultsContent(LazyListState resultsState, Function1 onSearch, Function1 onSelect, OnlineSearchViewModel viewModel,
            MutableState queryState, MutableState filterState, top.yukonga.miuix.kmp.theme.Colors palette, MutableState pendingState,
            MutableState expandedState, MutableState sheetVisibleState) {
        this.resultsState = resultsState;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
        this.queryState = queryState;
        this.filterState = filterState;
        this.palette = palette;
        this.pendingState = pendingState;
        this.expandedState = expandedState;
        this.sheetVisibleState = sheetVisibleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SearchParts.Results(this.resultsState, this.onSearch, this.onSelect, this.viewModel, this.filterState, this.palette,
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
