/*
 * Runnable that hands its payload to a PendingDelivery once that delivery's pending counter is
 * zero: kind 0 only checks the counter, and any other kind first decrements it.
 */
package unnamed;

public final class CountdownRunnable implements Runnable {
    public final byte kind;
    public final PendingDelivery target;
    public final Object payload;

    public CountdownRunnable(PendingDelivery target, Object obj, byte b) {
        this.kind = b;
        this.target = target;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        Object obj = this.payload;
        PendingDelivery delivery = this.target;
        switch (b) {
            case 0:
                if (delivery.pending == 0) {
                    delivery.deliver(obj);
                    return;
                }
                return;
            default:
                // Each run with a non-zero kind uses up one pending count, so pending 2 needs two
                // such runs, and only the second one delivers.
                int i = delivery.pending - 1;
                delivery.pending = i;
                if (i == 0) {
                    delivery.deliver(obj);
                    return;
                }
                return;
        }
    }
}
