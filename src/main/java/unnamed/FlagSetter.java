/*
 * A no-argument callback that, when run, passes its stored item and the inverse of its stored flag
 * to a two-argument handler and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetter implements Function0 {
    public final Function2 handler;
    public final SongScanItem target;
    public final boolean flag;

    public FlagSetter(Function2 function2, SongScanItem syncLine, boolean flag) {
        this.handler = function2;
        this.target = syncLine;
        this.flag = flag;
    }

    @Override // unnamed.ClickCallback
    public final Object invoke() {
        boolean flag = this.flag;
        Function2 $modifyFlag = this.handler;
        SongScanItem $sourceLine = this.target;
        // Example: built with flag true, the handler receives false, so a press requests the
        // opposite of the state captured at construction.
        boolean wantsFlagEnabled = !flag;

        $modifyFlag.invoke($sourceLine, wantsFlagEnabled);
        return Unit.INSTANCE;
    }
}
