package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sheet callbacks of Streams.ArtistScreen (the first commit had them under TaskDispatcher2, a different merged class
 * whose tags 12/13/16 take two captured values), by tag: 16 the "选择歌手" button opens the artist picker
 * (pickerState = true), 12 the picker sheet's onDismiss closes it (pickerState = false), 13 the item sheet's
 * onDismiss clears its data (dialogState = null; the sheet is shown while that state is non-null).
 */
public final class ArtistSheetLambda implements Function0<Unit> {
    private final MutableState state;
    private final byte tag;

    public ArtistSheetLambda(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public Unit invoke() {
        switch (tag) {
            case 16:
                state.setValue(Boolean.TRUE);
                break;
            case 12:
                state.setValue(Boolean.FALSE);
                break;
            default:
                // 13
                state.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
