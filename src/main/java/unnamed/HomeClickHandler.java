package unnamed;

import com.alvetra.player.feature.home.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Home screen actions bound to the view model (a merged lambda class with a byte tag). Tag 2
 * (HomeSectionLambda's pull to refresh): a forced refresh of the home list and of the recommendation block.
 */
public final class HomeClickHandler implements Function0 {
    public final HomeViewModel viewModel;
    public final byte tag;

    public HomeClickHandler(HomeViewModel viewModel, byte tag) {
        this.viewModel = viewModel;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 2:
                // The same two reloads the screen runs on resume (SuspendTask2 kind 8), forced.
                this.viewModel.refresh(true);
                this.viewModel.fetchNextPage(true);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("HomeClickHandler tag " + this.tag);
        }
    }
}
