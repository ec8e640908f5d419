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
            default:
                // Kinds 2 and 7 (SpecHolder, ArtworkBoxContent) belong to their own call sites.
                throw new UnsupportedOperationException("ItemKeyHelper kind " + this.kind);
        }
    }
}
