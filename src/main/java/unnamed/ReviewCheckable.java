/*
 * Contract for tag writers in which write is required. The version check and state capture have
 * defaults for writers that support neither. The default check returns a WriteOutcome with a
 * not-supported code and false, and writes nothing.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ReviewCheckable {
    // Writers that cannot verify the reviewed file version report the check as unsupported
    default Object verifyReviewedVersion(SongScanItem item, TagChanges spec, byte[] data, String expectedVersion, Continuation continuation) {
        return new WriteOutcome("review_check_unsupported",
                "\u5f53\u524d\u5199\u5165\u65b9\u5f0f\u65e0\u6cd5\u6838\u5bf9\u5ba1\u6838\u65f6\u7684\u6587\u4ef6\u7248\u672c\uff0c\u8bf7\u91cd\u65b0\u8bfb\u53d6\u540e\u518d\u5ba1\u6838\u3002",
                false);
    }

    /**
     * By default no state is captured and null is returned.
     */
    default Object captureReviewState(SongScanItem item, Continuation continuation) {
        return null;
    }

    /**
     * Writes data to the item according to the given changes, completing through the continuation.
     */
    Object write(SongScanItem item, TagChanges spec, byte[] data, Continuation continuation);
}
