package unnamed;

/**
 * The first argument of StyledBox.box (StyledRenderer's holder); no file reads a member of it.
 */
public final class i06 {
}
