package unnamed;

import androidx.compose.runtime.MutableState;
import com.alvetra.player.feature.sources.LxScriptsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Text-field callbacks of the script form, by tag. Tag 2 (the script URL field): stores the typed URL and clears
 * the URL's error and the last import result.
 */
public final class ViewModelStateLambda implements Function1 {
    public final LxScriptsViewModel viewModel;
    public final MutableState valueState;
    public final MutableState errorState;
    public final byte tag;

    public ViewModelStateLambda(LxScriptsViewModel viewModel, MutableState valueState, MutableState errorState, byte tag) {
        this.viewModel = viewModel;
        this.valueState = valueState;
        this.errorState = errorState;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object text) {
        switch (this.tag) {
            default:
                this.valueState.setValue((String) text);
                this.errorState.setValue(null);
                this.viewModel.importState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
