/*
 * Two-value enum whose declaration order fixes the ordinals: Min is 0 and Max is 1.
 */
package unnamed;

public enum MinMax {
    Min,
    Max;

    MinMax() {
    }
}
