/*
 * Three plain states, CROSSED, NOT_CROSSED and COLLAPSED, with no fields or behaviour.
 */
package unnamed;

public enum CrossingState {
   CROSSED,
   NOT_CROSSED,
   COLLAPSED
}
