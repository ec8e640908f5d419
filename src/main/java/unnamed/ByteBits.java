package unnamed;

import android.content.Context;

/**
 * Holder of one process-wide object built from a Context on first use; the tag says which:
 * 15 = the UpdateManager (UpdateManager.bits).
 */
public final class ByteBits {
    public final byte tag;

    public ByteBits(byte tag) {
        this.tag = tag;
    }

    public final Object get(Context context) {
        switch (this.tag) {
            case 15:
                return UpdateManager.getInstance(context);
            default:
                throw new IllegalStateException("ByteBits " + this.tag);
        }
    }
}
