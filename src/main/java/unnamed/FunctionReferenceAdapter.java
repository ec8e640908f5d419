/*
 * Runs one ScrapeViewModel action, chosen by tag, on the bound receiver each time this
 * zero-argument function is invoked, and returns Unit. The name, owner and signature passed to the
 * constructor only describe the reference, and invoke does not read them.
 */
package unnamed;

import com.alvetra.player.feature.scrape.ScrapeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Merged bound function reference (ScrapeScreenContent's `viewModel::method` buttons), one tag per
 * referenced method: 3 dismissError, 4 undoPendingJournal, 5 stopMatching, 6 cancelWriteback.
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function0 {
    public final byte tag;

    /**
     * The first six arguments go to FunctionReferenceImpl unchanged, and only tag decides which
     * method runs.
     */
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        // The bound receiver must be a ScrapeViewModel, or this cast throws ClassCastException.
        ScrapeViewModel viewModel = (ScrapeViewModel) this.receiver;
        switch (this.tag) {
            case 3:
                viewModel.dismissError();
                break;
            case 4:
                viewModel.undoPendingJournal();
                break;
            case 5:
                viewModel.stopMatching();
                break;
            case 6:
                viewModel.cancelWriteback();
                break;
            // Tags outside 3..6 throw IllegalStateException on each call, so no action runs.
            default:
                throw new IllegalStateException("FunctionReferenceAdapter tag " + this.tag);
        }
        return Unit.INSTANCE;
    }
}
