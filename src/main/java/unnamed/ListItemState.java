package unnamed;

/** The second argument of db2.d, passed through by ComposeLambdaImpl's kind 0; no caller reads a member of it. */
public interface ListItemState {
}
