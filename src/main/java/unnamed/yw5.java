package unnamed;

/** The source a card shows (sk2.l, restarted by ComposeBlockLambda case 19); no line reads a member of it. */
public interface yw5 {
}
