package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Back to the automatic lyric colour: tag 0 hands null to the colour callback. */
public final class ResetColorLambda implements Function0 {
    public final Function1 onSelect;
    public final byte tag;

    public ResetColorLambda(Function1 onSelect, byte tag) {
        this.onSelect = onSelect;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(null);
        return Unit.INSTANCE;
    }
}
