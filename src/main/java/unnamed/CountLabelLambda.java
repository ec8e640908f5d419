/*
 * Composable content lambda that picks its body by tag. Tag 1 draws a label with the count inside
 * the parentheses, so count 12 puts "12" there. Any other tag throws IllegalStateException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Composable row labels that show a count; 1: the scrape writeback confirm button (ScrapeComposableLambda). */
public final class CountLabelLambda implements Function3 {
    public final int count;
    public final byte tag;

    public CountLabelLambda(int count, byte tag) {
        this.count = count;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (tag) {
            case 1:
                // The body is skipped only when the masked flags equal 16 and the force bit is
                // clear. Changed 16 skips and keeps the previous output, while 17 runs the body
                // because bit 0 forces it.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    hf3.a("确认写回（" + count + " 首）", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null, false, null,
                            composer, 0, 0, 0x1fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CountLabelLambda tag " + tag);
        }
    }
}
