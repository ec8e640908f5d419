package unnamed;

import com.alvetra.player.feature.sources.WebDavFormViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The WebDAV form's field edits (UpdateSettingsLambda case 0): the entered text goes into the view model's form
 * state, tag 0 the display name, 1 the server address, 2 the user name, 3 the password (each copy keeps every other
 * field: the mask has all bits but the edited field's).
 */
public final class ModelAction implements Function1 {
    public final WebDavFormViewModel model;
    public final byte tag;

    public ModelAction(WebDavFormViewModel model, byte tag) {
        this.model = model;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        MutableStateFlow flow = this.model.formState;
        WebDavFormState form = (WebDavFormState) flow.getValue();
        switch (this.tag) {
            case 0:
                flow.setValue(WebDavFormState.copy(form, text, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, 0x1fffe));
                return Unit.INSTANCE;
            case 1:
                flow.setValue(WebDavFormState.copy(form, null, text, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, 0x1fffd));
                return Unit.INSTANCE;
            case 2:
                flow.setValue(WebDavFormState.copy(form, null, null, text, null, null, null, null, null, null, null, null, false, false, null, null, null, null, 0x1fffb));
                return Unit.INSTANCE;
            case 3:
                flow.setValue(WebDavFormState.copy(form, null, null, null, text, null, null, null, null, null, null, null, false, false, null, null, null, null, 0x1fff7));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ModelAction tag " + this.tag);
        }
    }
}
