/*
 * Enum of three phases in declared order: PreEnter, Visible, PostExit.
 */
package unnamed;

public enum VisibilityPhase {
    PreEnter,
    Visible,
    PostExit;

}
