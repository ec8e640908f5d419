package unnamed;

/** How a source check ended: candidates found, none found, the request failed, or a cover address not yet verified. */
public enum SourceCheckStatus {
    SUCCESS,
    NOT_FOUND,
    FAILED,
    UNVERIFIED
}
