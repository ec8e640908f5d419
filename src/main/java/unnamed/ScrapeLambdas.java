package unnamed;

import kotlin.jvm.functions.Function1;

/** Constant lambdas of the scrape lists. */
public final class ScrapeLambdas {
    /**
     * The label of one failed request of a candidate (PreviewCandidate.failedRequests, as ScrapeMatchJob fills it):
     * "text" the tag lookup, "cover" the cover lookup.
     */
    public static final Function1 failedSourceLabel = part -> "text".equals(part) ? "标签" : "cover".equals(part) ? "封面" : String.valueOf(part);

    private ScrapeLambdas() {
    }
}
