package unnamed;

/**
 * The base TerminalResult extends (its only subclass). READING: no line reads a member of it; TerminalResult's
 * toString hands on to it, so it keeps Object's.
 */
public abstract class AbstractOutcome {
}
