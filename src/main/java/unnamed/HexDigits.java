package unnamed;

public abstract class HexDigits {
    public static final int ZERO;

    static {
        // ZERO is always 0.
        ZERO = 0;
        "0123456789abcdef".getBytes(kotlin.text.Charsets.UTF_8);
    }
}
