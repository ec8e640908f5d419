package unnamed;

import androidx.compose.runtime.MutableState;
import com.alvetra.player.feature.sources.WebDavFormViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Actions on a view model and a state. Tag 5: the WebDAV form's status dialog is confirmed (UpdateSettingsLambda
 * case 0): the status is closed (its state back to null) and the form's errors are cleared (ASSUMED: no line says
 * more of what the confirm does with the view model).
 */
public final class SettingsLambda2 implements Function1 {
    public final WebDavFormViewModel model;
    public final MutableState state;
    public final byte tag;

    public SettingsLambda2(WebDavFormViewModel model, MutableState state, byte tag) {
        this.model = model;
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object status) {
        switch (this.tag) {
            case 5:
                this.state.setValue(null);
                this.model.clearErrors();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SettingsLambda2 tag " + this.tag);
        }
    }
}
