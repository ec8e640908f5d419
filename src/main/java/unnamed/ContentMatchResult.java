/*
 * Names four outcomes of a content match: no request, match found, visible content absent during a
 * transition, or no match.
 */
package unnamed;

public enum ContentMatchResult {
    NoRequest,
    MatchFound,
    VisibleContentAbsentDuringTransition,
    NoMatchFound
}
