package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The recommendation block's button contents (RecommendSectionContent's AppUtilsKt.ComposeIconButton calls), the first
 * commit's composable singletons: 重试 when nothing was recommended (ComposeScreenLambda 12), 重试补齐 when filling up a
 * list failed (13), 重试 under the empty hint (14).
 */
public final class ButtonLabels {
    public static final ComposableLambdaImpl RETRY_LABEL = new ComposableLambdaImpl(-1806337373, false, new ComposeScreenLambda((byte) 12));
    public static final ComposableLambdaImpl RETRY_LABEL_INLINE = new ComposableLambdaImpl(2096612612, false, new ComposeScreenLambda((byte) 13));
    public static final ComposableLambdaImpl REFRESH_LABEL = new ComposableLambdaImpl(-295403675, false, new ComposeScreenLambda((byte) 14));

    private ButtonLabels() {
    }
}
