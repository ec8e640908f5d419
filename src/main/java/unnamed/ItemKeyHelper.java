package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas; kind picks the branch.
 */
public final class ItemKeyHelper implements Function1 {
    public final byte kind;

    public ItemKeyHelper(byte kind) {
        this.kind = kind;
    }

    /** SpecHolder's name for invoke. */
    public final Object add(Object arg) {
        return invoke(arg);
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 9: {
                // Dark mode detection for SystemBarStyle.auto: the night bits of the resources'
                // current configuration.
                Resources resources = (Resources) arg;
                resources.getClass();
                return Boolean.valueOf((resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
            }
            case 7:
                // The surface box's semantics: a traversal group.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setTraversalGroup((androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg, true);
                return kotlin.Unit.INSTANCE;
            case 2:
                // SpecHolder's list: no line of the first commit says what kind 2 puts in it, so it stays as built.
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ItemKeyHelper kind " + this.kind);
        }
    }
}
