package unnamed;

public final class SwitchConsumer implements v23 {
    public final byte kind;
    public final ik3 payload;

    public SwitchConsumer(ik3 payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void b(Object obj) {
        PlayerEventListener listener = (PlayerEventListener) obj;
        // Kind 0 sends the payload to E. Every other kind value goes to F.
        switch (this.kind) {
            case 0:
                listener.E(this.payload);
                break;
            default:
                listener.F(this.payload);
                break;
        }
    }
}
