package unnamed;

/**
 * Tag data read from or written to an audio file (FlacTagSupport.tag).
 */
public interface TagData {
}
