/*
 * Function0 with two behaviours, picked by which constructor built it. Kind 0 reads a Function4
 * and a Function2 from the two states and pairs them in a CallbackBundle with the int that source
 * returns. Kind 1 calls source and then sets both states to false. No fields change after
 * construction, so each invoke repeats the same behaviour.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class StateResetFunction implements Function0 {
    public final byte $kind;
    public final MutableState first;
    public final MutableState second;
    public final Function0 source;

    @Override
    public final Object invoke() {
        byte kind = this.$kind;
        Function0 clock = this.source;
        MutableState firstState = this.first;
        MutableState secondState = this.second;
        switch (kind) {
            // Any kind other than 0 and 1 ends up in the same reset as kind 1, though the
            // constructors set only 0 or 1.
            default: {
                break;
            }
            case 1: {
                // source runs first, while both states still hold their earlier values.
                clock.invoke();
                firstState.setValue(false);
                secondState.setValue(false);
                return Unit.INSTANCE;
            }
            case 0: {
                // The states must hold a Function4 and a Function2, and source must return a
                // Number; otherwise the casts throw ClassCastException.
                return new CallbackBundle((Function4)firstState.getValue(), (Function2)secondState.getValue(), ((Number)clock.invoke()).intValue());
            }
        }
        clock.invoke();
        firstState.setValue(Boolean.FALSE);
        secondState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public StateResetFunction(MutableState first, MutableState second, Function0 source) {
        this.$kind = (byte)0;
        this.first = first;
        this.second = second;
        this.source = source;
    }

    public StateResetFunction(Function0 source, MutableState first, MutableState second) {
        this.$kind = (byte)1;
        this.source = source;
        this.first = first;
        this.second = second;
    }
}
