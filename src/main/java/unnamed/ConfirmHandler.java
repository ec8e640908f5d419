package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tag 0: the picker dialog's confirm (ListUtils.storageSettingItem): once the pick is confirmed, the dialog closes; tag 3 see below. */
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
            case 3:
                // 删除下载 of the song sheet: the sheet's song becomes the one pending deletion; the sheet closes.
                MutableState songTarget = (MutableState) this.first;
                ((MutableState) this.second).setValue(songTarget.getValue());
                songTarget.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ConfirmHandler tag " + this.tag);
        }
    }
}
