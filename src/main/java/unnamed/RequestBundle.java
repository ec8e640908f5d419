/*
 * Mutable holder grouping a list of requests with extra data, which starts as the shared empty
 * list, and an unmatched-requests string that starts null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class RequestBundle {
    public final ArrayList requests = new ArrayList<>();
    public List extraData = CollectionsKt.emptyList();
    public String unmatchedRequests;

    public RequestBundle() {
    }
}
