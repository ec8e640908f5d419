package unnamed;

/**
 * Labels of the recommendation block's buttons (RecommendSectionContent). The first commit's text for them is not in
 * the tree: ASSUMED the words the tree's other retry / refresh buttons use.
 */
public final class ButtonLabels {
    public static final String RETRY_LABEL = "重试";
    public static final String RETRY_LABEL_INLINE = "重试";
    public static final String REFRESH_LABEL = "刷新";

    private ButtonLabels() {
    }
}
