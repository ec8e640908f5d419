package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final byte kind;
    public final Object target;

    public BackInvokedCallbackAdapter(Object obj, byte b10) {
        this.kind = b10;
        this.target = obj;
    }

    /**
     * Kind 0 accepts a null target and does nothing. Any other kind casts the target to
     * ActionRunner, so a null target there throws.
     */
    public final void onBackInvoked() {
        byte nid = this.kind;
        Object obj = this.target;
        switch (nid) {
            case 0: {
                yy1 callback = (yy1) obj;
                if (callback != null) {
                    callback.d();
                }
                return;
            }
            default:
                ((ActionRunner) obj).run();
                return;
        }
    }
}
