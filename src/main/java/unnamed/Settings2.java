package unnamed;

/**
 * A Koin single of the online module (TaskDispatcher kind 8, SingleLambda kind 18); SourceRepository takes one in its
 * constructor and reads no member of it. Its body is not in the tree, so it has no members.
 */
public final class Settings2 {
}
