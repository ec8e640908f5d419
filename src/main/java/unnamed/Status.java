package unnamed;

/** The status SuspendTask2 kind 19 checks before its haptic feedback; DEFAULT is the only one any line names. */
public enum Status {
    DEFAULT
}
