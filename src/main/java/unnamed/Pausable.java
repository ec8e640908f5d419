package unnamed;

/**
 * Marker interface that adds no members to Tagged.
 */
public interface Pausable extends Tagged {

}
