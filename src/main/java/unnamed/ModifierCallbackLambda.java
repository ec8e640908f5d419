package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument modifier callbacks (byte tag). Tag 4 (ComposeBlockLambda case 2, the content box of
 * StreamsScreens.ChipRowContent): the box's layout coordinates go into the state ChipRowContent remembers (it starts
 * at null; ChipRowContent hands a reader of that state to its back-handler holder). ASSUMED: the callback is the
 * box's onGloballyPositioned callback; the decompiled call names neither the modifier nor the value.
 */
public final class ModifierCallbackLambda implements Function1 {
    public final MutableState state;
    public final byte tag;

    public ModifierCallbackLambda(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        switch (tag) {
            case 4:
                state.setValue(value);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ModifierCallbackLambda tag " + tag);
        }
    }
}
