package unnamed;

import com.alvetra.player.feature.home.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Merged bound function reference (RecommendSectionContent's `viewModel::retryRecommend` buttons), one tag per
 * creating mode: 11 error item, 12 inline error, 13 empty item; all three call HomeViewModel.retryRecommend.
 */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function0 {
    public final byte tag;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 11:
            case 12:
            case 13:
                ((HomeViewModel) this.receiver).retryRecommend();
                break;
            default:
                throw new IllegalStateException("BoundMethodReference tag " + this.tag);
        }
        return Unit.INSTANCE;
    }
}
