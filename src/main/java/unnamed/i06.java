package unnamed;

/**
 * The first argument of sv2.h (StyledRenderer's holder); no file reads a member of it.
 */
public final class i06 {
}
