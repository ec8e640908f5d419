package unnamed;

import java.util.ArrayList;

public final class ItemsConsumer implements az1 {
    public final byte mode;
    public final ArrayList items;

    public ItemsConsumer(ArrayList arrayList, byte mode) {
        this.mode = mode;
        this.items = arrayList;
    }

    /**
     * Mode 0 places every item at 0, 0 in list order. Other modes only index into the list, so an
     * out-of-range index throws IndexOutOfBoundsException, and they return null.
     */
    @Override
    public final Object b(Object obj) {
        switch (this.mode) {
            case 0: {
                kp4 scope = (kp4) obj;
                int lastIndex = this.items.size() - 1;
                // An empty list gives a lastIndex of -1, so the loop is skipped.
                if (lastIndex >= 0) {
                    int i = 0;
                    while (true) {
                        kp4.n(scope, (lp4) this.items.get(i), 0, 0);
                        if (i == lastIndex) {
                            break;
                        }
                        i++;
                    }
                }
                return ws6.a;
            }
            case 1:
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            case 3:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
