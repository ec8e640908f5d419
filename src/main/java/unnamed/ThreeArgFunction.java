package unnamed;

/**
 * Untyped call. Implementations cast each argument to the type they expect.
 */
public interface ThreeArgFunction extends Tagged {
    Object invoke(Object first, Object second, Object third);
}
