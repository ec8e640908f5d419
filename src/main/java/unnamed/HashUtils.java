package unnamed;

// Hash step of generated hashCode() bodies: (acc + value.hashCode()) * mul.
public final class HashUtils {
    private HashUtils() {
    }

    public static int mix(int acc, int mul, String value) {
        return (acc + value.hashCode()) * mul;
    }
}
