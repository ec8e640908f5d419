package unnamed;

import androidx.compose.runtime.MutableState;
import com.alvetra.player.feature.sources.LxScriptsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Button actions of the script form, by tag. Tag 15 (the validate button): clears the URL's error and the last
 * import result, then runs the form's validation.
 */
public final class TripleCaptureLambda implements Function0 {
    public final LxScriptsViewModel viewModel;
    public final Function0 action;
    public final MutableState errorState;
    public final byte tag;

    public TripleCaptureLambda(LxScriptsViewModel viewModel, Function0 action, MutableState errorState, byte tag) {
        this.viewModel = viewModel;
        this.action = action;
        this.errorState = errorState;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            default:
                this.errorState.setValue(null);
                this.viewModel.importState.setValue(null);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
