package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** The row content ComposeScreenLambda 3 puts before its trailing icon: an empty RowScope content (no line states what it holds). */
public final class RowContents {
    public static final ComposableLambdaImpl DEFAULT = new ComposableLambdaImpl(-1516577554, false, new ComposeScreenLambda((byte) 6));

    private RowContents() {
    }
}
