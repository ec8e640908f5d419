package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** HELPER: R = ComposedModifierKt.materializeModifier(composer, modifier) (the modifier step of inlined Layout()); d = AnimatedVisibility(visible, modifier, enter, exit, label, content). */
public final class p74 {
    // c: the "empty" item of the 我的歌单 list (LayoutContentFunction): ComposeScreenLambda 24, the no-playlists line.
    public static final kotlin.jvm.functions.Function3 c = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1786233217, false, new ComposeScreenLambda((byte) 24));

    private p74() {
    }

    public static Modifier R(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static void d(boolean visible, Modifier modifier, androidx.compose.animation.EnterTransition enter, androidx.compose.animation.ExitTransition exit, String label, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
