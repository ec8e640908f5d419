package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged click lambda over one MutableState, one branch per tag its callers use:
 * toggles of a Boolean state (8 manage mode and 10 show-all in MusicUtils' search history; 14 and 17 the expand
 * toggles of ScrapeUtilsKt; 23 the expand toggle of ScrapeComposablesKt), 9 opens the clear confirmation (true),
 * 18 / 19 open ScrapeScreenContent's tag history and ignore confirmation (true),
 * dismissals of a Boolean dialog state (11 clear confirmation, 20 batch dialog, 25 ignore confirmation: false) and
 * dismissals of a nullable state (12 the shown message, 13 the field being picked, 15 the previewed lyrics: null).
 */
public final class StateClickAction implements Function0<Unit> {
    private final MutableState state;
    private final byte tag;

    public StateClickAction(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        switch (tag) {
            case 8:
            case 10:
            case 14:
            case 17:
            case 23:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                break;
            case 9:
            case 18:
            case 19:
                state.setValue(Boolean.TRUE);
                break;
            case 11:
            case 20:
            case 25:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
