package unnamed;

/** An item ContentComposer kind 1 binds to its SourceState (through ItemBinding 1); no line reads a member of it. */
public interface SourceItem {
}
