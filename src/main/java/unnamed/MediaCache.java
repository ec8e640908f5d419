package unnamed;

/**
 * The playback controller's media cache dependency (PlaybackController.dependencies); the WebDAV
 * file cache is the one implementation.
 */
public interface MediaCache {
}
