package unnamed;

public abstract class DefaultSpec {
    public static final kh1 DEFAULT_SPEC;

    static {
        // Built once at class load, so every user of DEFAULT_SPEC shares this single instance.
        ByteBox2 defaultFactory = new ByteBox2((byte) 22);
        DEFAULT_SPEC = new kh1(defaultFactory, (byte) 0);
    }
}
