package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Text-field setters of the WebDAV sync form (WebDavSettingsContent mode 1): tag 21 = address, 22 = account,
 * 23 = password, 24 = sync folder; each stores the new text in its state.
 */
public final class FieldCallback implements Function1 {
    public final MutableState state;
    public final byte tag;

    public FieldCallback(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.tag) {
            case 21:
            case 22:
            case 23:
            case 24:
                this.state.setValue((String) value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FieldCallback tag " + this.tag);
        }
    }
}
