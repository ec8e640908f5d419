package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.alvetra.player.feature.sources.OnlineSearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies of the search bar, by tag. Tag 0 (SearchScreenContent's bar row): the query field over the view
 * model's SearchState (SearchParts.QueryField: typing = updateQuery, the keyboard's search action = submitQuery).
 */
public final class SearchBarContent implements Function2 {
    public final OnlineSearchViewModel viewModel;
    public final MutableState filterState;
    public final byte tag;

    public SearchBarContent(OnlineSearchViewModel viewModel, MutableState filterState, byte tag) {
        this.viewModel = viewModel;
        this.filterState = filterState;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.tag) {
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SearchParts.QueryField(this.viewModel, this.filterState, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
