package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two-argument (state, tag) lambdas of the first commit's StateLambda, which cannot share a class with its suspend
 * form; 12: ScrapeReviewContent 1's onCandidateClick for CoverSection: the value handed to it goes into the state.
 */
public final class StateValueLambda implements Function1 {
    public final State state;
    public final byte tag;

    public StateValueLambda(State state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        switch (tag) {
            case 12:
                ((MutableState) state).setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateValueLambda tag " + tag);
        }
    }
}
