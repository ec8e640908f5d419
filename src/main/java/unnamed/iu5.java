package unnamed;

/** Base of the app's exceptions that carry a message and an optional cause (MessageException2, NamedGroup). */
public class iu5 extends Exception {
    public iu5(String message) {
        super(message);
    }

    public iu5(String message, Throwable cause) {
        super(message, cause);
    }
}
