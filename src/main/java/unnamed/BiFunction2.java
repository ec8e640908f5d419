/*
 * Takes two untyped arguments and returns one untyped result.
 */
package unnamed;

public interface BiFunction2 {
    Object invoke(Object obj, Object obj2);
}
