package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged composable lambda (no-argument content). Tags 28 and 29: the bodies of ScrapeUtilsKt.LAMBDA_M586246275 and LAMBDA_1219890279; no line reads
 * those singletons or says what they draw, so the bodies draw nothing.
 */
public final class mj0 implements Function2 {
    public final byte tag;

    public mj0(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.tag) {
            case 28:
            case 29:
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("mj0 tag " + this.tag);
        }
    }
}
