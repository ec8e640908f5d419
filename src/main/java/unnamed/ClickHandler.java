package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions, one per tag: tag 0 (回到当前句) stops the manual lyric position (the line state goes back to false)
 * and asks the lyrics list to scroll to the current line again (the scroll request count goes up); tag 22 (批量选择)
 * turns batch selection on.
 */
public final class ClickHandler implements Function0 {
    public final byte tag;
    public final Object first;
    public final Object second;

    public ClickHandler(byte tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    public ClickHandler(Object first, byte tag) {
        this(tag, first, null);
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0: {
                ((MutableState) this.first).setValue(Boolean.FALSE);
                MutableIntState request = (MutableIntState) this.second;
                request.setIntValue(request.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            case 22:
                ((MutableState) this.first).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ClickHandler tag " + this.tag);
        }
    }
}
