/*
 * Runs one of ten transport actions on a ServiceHost for a captured request, chosen by opcode.
 * Opcode 0 checks readiness and may retry, 3 and 4 flush, and the others send a wrapped one-byte
 * payload with a per-opcode number.
 */
package unnamed;

/**
 * Deferred action on a ServiceHost transport target.
 */
public final class DeferredAction3 implements Runnable {
    public final byte opcode;
    public final ServiceHost service;
    public final ServiceRequest request;

    public DeferredAction3(ServiceHost service, ServiceRequest request, byte opcode) {
        this.opcode = opcode;
        this.service = service;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                // Nothing happens when the service is ready. With a pending retry, a request
                // accepted by canRetry is left alone; otherwise retry is attempted, and the
                // pending flag is cleared only when retry returns true.
                if (service.isReady()) {
                    return;
                }
                if (service.pendingRetry) {
                    if (ServiceHost.canRetry(request)) {
                        return;
                    }
                    if (service.retry(request)) {
                        service.pendingRetry = false;
                    }
                }
                // getClass throws NullPointerException only when monitor is null; otherwise the
                // call has no effect.
                service.monitor.getClass(); // null check
                return;
            case 1:
                // 0x80000000 is Integer.MIN_VALUE, with only the sign bit set, and is passed
                // unchanged by every send and flush here.
                service.transport.send(request, 0x80000000, 3, Payloads.wrap(new Payload((byte) 26)));
                return;
            case 2:
                service.transport.send(request, 0x80000000, 1, Payloads.wrap(new Payload((byte) 11)));
                return;
            case 3:
                service.transport.flush(request, 0x80000000);
                return;
            case 4:
                service.transport.flush(request, 0x80000000);
                return;
            case 5:
                service.transport.send(request, 0x80000000, 1, Payloads.wrap(new Payload((byte) 11)));
                return;
            case 6:
                service.transport.send(request, 0x80000000, 9, Payloads.wrap(new Payload((byte) 20)));
                return;
            case 7:
                service.transport.send(request, 0x80000000, 7, Payloads.wrap(new Payload((byte) 15)));
                return;
            case 8:
                service.transport.send(request, 0x80000000, 12, Payloads.wrap(new Payload((byte) 18)));
                return;
            // Reached by any opcode outside 0 to 8, including negative byte values.
            default:
                service.transport.send(request, 0x80000000, 11, Payloads.wrap(new Payload((byte) 14)));
                return;
        }
    }
}
