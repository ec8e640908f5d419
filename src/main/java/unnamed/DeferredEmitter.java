/*
 * Runnable that pushes a converted event to its owner's sink, chosen by opcode.
 */
package unnamed;

/**
 * Emits the converted event on the owner's sink; opcode 0 also forwards the payload.
 */
public final class DeferredEmitter implements Runnable {
    public final byte opcode;
    public final Emitter owner;
    public final Event event;

    public DeferredEmitter(Emitter owner, Event event, byte opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                owner.sink.emit(owner.convert(event));
                // The real payload is forwarded only when the event metadata has 17; otherwise
                // EmptyPayload.VALUE is sent.
                owner.output.accept(event.metadata().has(17) ? event.payload() : EmptyPayload.VALUE);
                return;
            default:
                owner.sink.emit(owner.convert(event));
                return;
        }
    }
}
