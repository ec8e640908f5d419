package unnamed;

import com.alvetra.player.feature.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A home view model action without arguments (ComposeLambdaHost case 5): tag 1 = the chart block's retry, which
 * reloads the charts.
 */
public final class ChartRetryAction implements Function0 {
    public final HomeViewModel viewModel;
    public final byte tag;

    public ChartRetryAction(HomeViewModel viewModel, byte tag) {
        this.viewModel = viewModel;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 1:
                this.viewModel.retryCharts();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ChartRetryAction tag " + this.tag);
        }
    }
}
