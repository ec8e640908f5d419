/*
 * Final subclass of kr6 that declares nothing of its own.
 */
package unnamed;

public final class PlainSubclass extends kr6 {
}
