/*
 * Enumerates three match modes, EXACT, NEARER and FARTHER, which carry no data or behaviour of
 * their own.
 */
package unnamed;

public enum MatchMode {
    EXACT,

    NEARER,

    FARTHER
}
