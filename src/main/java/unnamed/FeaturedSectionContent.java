package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import com.alvetra.player.feature.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Lazy-list item body of the home list (HomeScreenContent variant 0, the "featured" item), tag 2: the recommendation
 * block's state from HomeUiState.recommend (ASSUMED: the first-commit view model has no playlist list for this slot;
 * the block shows what the recommendation songs above it cannot: the configure prompt, the error with its retry).
 * wide and open are kept as the caller passes them (the wide layout flag and the screen's open action).
 */
public final class FeaturedSectionContent implements Function3 {
    public final boolean wide;
    public final Function3 open;
    public final HomeViewModel viewModel;
    public final State uiState;
    public final byte tag;

    public FeaturedSectionContent(boolean wide, Function3 open, HomeViewModel viewModel, State uiState, byte tag) {
        this.wide = wide;
        this.open = open;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.tag) {
            case 2: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                scope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    RecommendState recommend = ((HomeUiState) this.uiState.getValue()).recommend;
                    HomeViewModel model = this.viewModel;
                    // The retry reference is rebuilt for a new model instance only.
                    boolean modelChanged = composer.changedInstance(model);
                    Object onRetry = composer.rememberedValue();
                    if (modelChanged || onRetry == Composer.Companion.getEmpty()) {
                        onRetry = new ViewModelAction2(0, model, HomeViewModel.class, "retryRecommend", "retryRecommend()V", 0, (byte) 11);
                        composer.updateRememberedValue(onRetry);
                    }
                    // The recommended playlists (a tap opens the playlist through open), then the state line.
                    HomeSections.FeaturedPlaylists(model, this.wide, this.open, composer, 0);
                    HomeSections.RecommendStatus(recommend, (Function0) onRetry, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("FeaturedSectionContent tag " + this.tag);
        }
    }
}
