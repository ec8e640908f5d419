package unnamed;

import com.alvetra.player.feature.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound function reference `viewModel::ensureChartCover` (ComposeLambdaHost case 5, tag 22): the chart block asks
 * the home view model for a chart's cover url.
 */
public final class ChartCoverReference extends FunctionReferenceImpl implements Function1 {
    public final byte tag;

    public ChartCoverReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object chart) {
        switch (this.tag) {
            case 22:
                ((HomeViewModel) this.receiver).ensureChartCover((OnlineChart) chart);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ChartCoverReference tag " + this.tag);
        }
    }
}
