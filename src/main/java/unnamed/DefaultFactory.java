package unnamed;

/** The shared factory object DefaultsHolder3 holds; tag 22 is rememberDisplayState's factory (PlayerControlsContent). */
public final class DefaultFactory implements kotlin.jvm.functions.Function0 {
    private final byte tag;

    public DefaultFactory() {
        this.tag = 0;
    }

    /** Tag 22: rememberDisplayState's initial DisplayState. */
    public DefaultFactory(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (this.tag) {
            case 22:
                return new DisplayState();
            default:
                throw new IllegalStateException("DefaultFactory tag " + this.tag);
        }
    }
}
