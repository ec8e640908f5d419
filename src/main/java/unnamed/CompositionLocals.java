package unnamed;

public abstract class CompositionLocals {

    public static final LocalDefinition firstLocal;
    public static final LocalDefinition secondLocal;
    public static final StaticCompositionLocal thirdLocal;
    public static final LocalDefinition fourthLocal;
    public static final LocalDefinition fifthLocal;
    public static final LocalDefinition sixthLocal;

    static {

        DefaultValueFactory factory1 = new DefaultValueFactory((byte) 3);
        firstLocal = new LocalDefinition(factory1, (byte) 0);

        DefaultValueFactory factory2 = new DefaultValueFactory((byte) 4);
        secondLocal = new LocalDefinition(factory2, (byte) 1);

        // thirdLocal is the only one built on a static factory and StaticCompositionLocal. Every
        // other local gets its own DefaultValueFactory wrapped in LocalDefinition.
        StaticValueFactory staticFactory = new StaticValueFactory((byte) 17);
        thirdLocal = new StaticCompositionLocal(staticFactory);

        DefaultValueFactory factory3 = new DefaultValueFactory((byte) 5);
        fourthLocal = new LocalDefinition(factory3, (byte) 1);

        DefaultValueFactory factory4 = new DefaultValueFactory((byte) 6);
        fifthLocal = new LocalDefinition(factory4, (byte) 1);

        DefaultValueFactory factory5 = new DefaultValueFactory((byte) 7);
        sixthLocal = new LocalDefinition(factory5, (byte) 1);
    }

    /**
     * Never returns normally. It always throws IllegalStateException, and the message names the
     * missing local, so it can sit where a lookup has no value.
     */
    public static final void throwNotPresent(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present"));
    }

}
