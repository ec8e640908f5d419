package unnamed;

public abstract class Contexts {
    public static final ContextKey CONTEXT_KEY;

    static {
        KeyFactory keyFactory = new KeyFactory(KeyHolder.instance, (byte) 17);
        CONTEXT_KEY = new ContextKey(keyFactory);
    }

    public static ContextValue currentValue(o02 composer) {
        return (ContextValue) composer.current(CONTEXT_KEY);
    }
}
