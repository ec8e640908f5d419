/*
 * Declares one no-argument close method that implementers must provide.
 */
package unnamed;

public interface Releasable {
    void close();
}
