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
            default:
                // Kind 2 (SpecHolder) belongs to its own call site.
                throw new UnsupportedOperationException("ItemKeyHelper kind " + this.kind);
        }
    }
}
