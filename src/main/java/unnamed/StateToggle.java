package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Open / close actions on one boolean state: tags 18, 25 and 28 set it (open), tags 19 and 29 clear it (close);
 * 28 / 29 are the playlist sheet's 新建歌单并加入 / 返回选择已有歌单 (ComposeLambda2).
 */
public final class StateToggle implements Function0 {
    public final MutableState state;
    public final byte tag;

    public StateToggle(MutableState state, byte tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 18:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 29:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("StateToggle tag " + this.tag);
        }
    }
}
