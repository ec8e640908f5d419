package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Picks a lyric colour: tag 1 hands the option's ARGB colour to the colour callback. */
public final class ColorSelectListener implements Function0 {
    public final Function1 onSelect;
    public final long color;
    public final byte tag;

    public ColorSelectListener(Function1 onSelect, long color, byte tag) {
        this.onSelect = onSelect;
        this.color = color;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        this.onSelect.invoke(this.color);
        return Unit.INSTANCE;
    }
}
