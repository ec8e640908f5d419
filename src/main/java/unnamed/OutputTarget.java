package unnamed;

/**
 * Something output is written to. FlushingTarget adds flush().
 */
public interface OutputTarget {
}
