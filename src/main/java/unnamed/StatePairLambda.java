package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Text-field callbacks on a pair of states, by tag. Tag 3 (LxScriptSettingsContent, the name field): stores the typed
 * name and marks it as edited by the user.
 */
public final class StatePairLambda implements Function1 {
    public final MutableState valueState;
    public final MutableState flagState;
    public final byte tag;

    public StatePairLambda(MutableState valueState, MutableState flagState, byte tag) {
        this.valueState = valueState;
        this.flagState = flagState;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object text) {
        switch (this.tag) {
            default:
                this.valueState.setValue((String) text);
                this.flagState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
