package unnamed;

/** Base class of EmptyNode; no file names a member of it. */
public class he3 {
}
