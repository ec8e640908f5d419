package unnamed;

public final class p74 {
    // c: the "empty" item of the 我的歌单 list (LayoutContentFunction): ComposeScreenLambda 24, the no-playlists line.
    public static final kotlin.jvm.functions.Function3 c = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1786233217, false, new ComposeScreenLambda((byte) 24));

    private p74() {
    }
}
