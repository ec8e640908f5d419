package unnamed;

/** The details an DetailedFailure failure carries; no file names a member of it. */
public final class FailureDetails {
}
