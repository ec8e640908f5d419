package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Lyric font size steps: tag 0 hands the size less one to the callback, tag 1 the size plus one. */
public final class FontSizeLambda implements Function0 {
    public final Function1 onChange;
    public final int size;
    public final byte tag;

    public FontSizeLambda(Function1 onChange, int size, byte tag) {
        this.onChange = onChange;
        this.size = size;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        this.onChange.invoke(this.tag == 0 ? this.size - 1 : this.size + 1);
        return Unit.INSTANCE;
    }
}
