package unnamed;

/** The spring animation spec type that SpringSpec implements. */
public interface SpringSpecInterface {
}
