/*
 * Declares a single accessor that returns a current value as an Object.
 */
package unnamed;

public interface StateHolder2 {
   Object getValue();
}
