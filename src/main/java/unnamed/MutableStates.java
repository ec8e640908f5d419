package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

// Composable singletons of the script import buttons: the panel's 取消 and 导入 (SourceScreenContent 4; ComposeScreenLambda
// 16, 17) and the LxScripts page's file choice (ComposeScreenLambda 18).
public final class MutableStates {
    public static final ComposableLambdaImpl firstButtonContent = new ComposableLambdaImpl(-1410311433, false, new ComposeScreenLambda((byte) 16));
    public static final ComposableLambdaImpl secondButtonContent = new ComposableLambdaImpl(1284447838, false, new ComposeScreenLambda((byte) 17));
    public static final ComposableLambdaImpl fileButtonContent = new ComposableLambdaImpl(-1865417121, false, new ComposeScreenLambda((byte) 18));

    private MutableStates() {
    }
}
