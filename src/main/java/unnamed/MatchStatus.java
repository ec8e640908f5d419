/*
 * Outcomes a match attempt can report besides success.
 */
package unnamed;

public enum MatchStatus {
    NO_MATCH,
    NETWORK,
    PARSE,
    ABORTED
}
