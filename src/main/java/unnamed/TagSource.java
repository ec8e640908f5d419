package unnamed;

/**
 * Something identified by a fixed int tag id (TagIdHolder).
 */
public interface TagSource {
    int getTagId();
}
