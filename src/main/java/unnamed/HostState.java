package unnamed;

/**
 * The state NavigationKt.MainScreen remembers once per composition (HostStates.rememberHostState) and hands to the
 * main content, which passes it to NavigationKt.BottomDock as its indicator controller. No member of it is read in the
 * tree, so it has none.
 */
public final class HostState {
}
