/*
 * Two-constant enum: FILL has ordinal 0 and FIT has ordinal 1.
 */
package unnamed;

public enum nj5 {
    FILL,
    FIT
}
