package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Composable singletons of the script import panel's buttons (SourceScreenContent 4): 取消 and 导入 (ComposeScreenLambda 16, 17).
public final class MutableStates {
    public static final ComposableLambdaImpl firstButtonContent = new ComposableLambdaImpl(-1410311433, false, new ComposeScreenLambda((byte) 16));
    public static final ComposableLambdaImpl secondButtonContent = new ComposableLambdaImpl(1284447838, false, new ComposeScreenLambda((byte) 17));

    private MutableStates() {
    }
}
