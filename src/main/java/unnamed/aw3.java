package unnamed;

/** The current item above a result card (ComposeBlockLambda case 13, drawn by kw2.a); no line reads a member of it. */
public interface aw3 {
}
