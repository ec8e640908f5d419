package unnamed;

public final class HashUtil {
}
