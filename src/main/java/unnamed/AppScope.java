package unnamed;

/**
 * The application scope handed to PlaybackController (stored only: no member is called).
 */
public interface AppScope {
}
