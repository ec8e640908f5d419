package unnamed;

import com.alvetra.player.feature.home.ChartDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound no-argument method references on a view model, one per tag: 4 = `viewModel::retry` of the chart detail
 * page (ComposeBlockLambda case 0, its retry button).
 */
public final class ViewModelMethodReference extends FunctionReferenceImpl implements Function0 {
    public final byte tag;

    public ViewModelMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 4:
                ((ChartDetailViewModel) this.receiver).retry();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ViewModelMethodReference tag " + this.tag);
        }
    }
}
