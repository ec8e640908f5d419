package unnamed;

/** The state ContentComposer kind 1 captures and binds to each SourceItem (through ItemBinding 1); no line reads a member of it. */
public interface SourceState {
}
