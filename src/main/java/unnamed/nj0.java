package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged composable lambda (no-argument content). Tag 21: the body of ScrapeUtilsKt.LAMBDA_1915518804; no line reads
 * those singletons or says what they draw, so the bodies draw nothing.
 */
public final class nj0 implements Function2 {
    public final byte tag;

    public nj0(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.tag) {
            case 21:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("nj0 tag " + this.tag);
        }
    }
}
