package unnamed;

/**
 * The downloads bar's fourth captured value (UpdateSettingsLambda 2): kept by its pause-all / resume-all action
 * (WaitingLambda) and compared by the composer; no line reads anything from it.
 */
public final class TaskListState {
}
