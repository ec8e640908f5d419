/*
 * Forwards a back gesture to one of two targets, chosen by kind. Kind 0 treats target as a
 * nullable Function0 and invokes it only when it is non-null. Any other kind casts target to
 * ActionRunner and runs it, with no null check.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final byte kind;
    public final Object target;

    public BackInvokedCallbackAdapter(Object obj, byte b10) {
        this.kind = b10;
        this.target = obj;
    }

    public final void onBackInvoked() {
        byte nid = this.kind;
        Object obj = this.target;
        switch (nid) {
            case 0: {
                Function0 callback = (Function0) obj;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            default:
                ((ActionRunner) obj).run();
                return;
        }
    }
}
