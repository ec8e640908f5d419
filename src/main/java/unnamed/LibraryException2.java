/*
 * Unchecked exception that carries only a message string, passed to RuntimeException.
 */
package unnamed;

public final class LibraryException2 extends RuntimeException {
    public LibraryException2(String message) {
        super(message);
    }
}
