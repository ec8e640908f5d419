package unnamed;

/**
 * The first capture of ComposeLambda2 kind 1 (the online results list), handed on to LibraryListContent. No line of
 * the tree calls a member of it, so it has none.
 */
public final class ListController {
}
