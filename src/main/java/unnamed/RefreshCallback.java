package unnamed;

import com.alvetra.player.feature.home.HomeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A home refresh bound to the view model (a merged lambda class with a byte tag). Tag 2 (WebDavSettingsContent mode 0's
 * pull to refresh): when enabled it reloads the recommendation block (whose refreshing flag the indicator shows),
 * otherwise the charts (whose loading flags it shows).
 */
public final class RefreshCallback implements Function0 {
    public final boolean enabled;
    public final HomeViewModel viewModel;
    public final byte tag;

    public RefreshCallback(boolean enabled, HomeViewModel viewModel, byte tag) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 2:
                if (this.enabled) {
                    this.viewModel.retryRecommend();
                } else {
                    this.viewModel.retryCharts();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RefreshCallback tag " + this.tag);
        }
    }
}
