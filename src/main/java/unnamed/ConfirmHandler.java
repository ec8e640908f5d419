package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tag 0: the picker dialog's confirm (ListUtils.storageSettingItem): once the pick is confirmed, the dialog closes. */
public final class ConfirmHandler implements Function0 {
    public final Object first;
    public final Object second;
    public final byte tag;

    public ConfirmHandler(Object first, Object second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (this.tag) {
            case 0:
                MutableState confirming = (MutableState) this.first;
                MutableState pending = (MutableState) this.second;
                if ((Boolean) confirming.getValue()) {
                    pending.setValue(null);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ConfirmHandler tag " + this.tag);
        }
    }
}
