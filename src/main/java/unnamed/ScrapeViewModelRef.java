/*
 * Calls one method on the bound view model when invoked, choosing it by the tag given at
 * construction, and returns Unit.
 */
package unnamed;

import com.alvetra.player.feature.scrape.ScrapeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Merged bound function reference (the history dialog's `viewModel::method` buttons in
 * ScrapeHistoryComposables), one tag per referenced method: 7 closeHistoryPreview,
 * 8 restoreHistory.
 */
public final class ScrapeViewModelRef extends FunctionReferenceImpl implements Function0 {
    /**
     * Only 7 and 8 are handled; any other value makes invoke throw.
     */
    public final byte tag;

    public ScrapeViewModelRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        super(arity, receiver, owner, name, signature, flags);
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        // The receiver passed to the superclass constructor must be a ScrapeViewModel, or this
        // cast throws.
        ScrapeViewModel viewModel = (ScrapeViewModel) this.receiver;
        switch (this.tag) {
            case 7:
                viewModel.closeHistoryPreview();
                break;
            case 8:
                viewModel.restoreHistory();
                break;
            default:
                throw new IllegalStateException("ScrapeViewModelRef tag " + this.tag);
        }
        // Returning Unit fits Function0's Object result.
        return Unit.INSTANCE;
    }
}
