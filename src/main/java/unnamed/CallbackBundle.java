package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/** The two callbacks held by two states, read together with the source's int value. */
public final class CallbackBundle {
    public final Function4 first;
    public final Function2 second;
    public final int value;

    public CallbackBundle(Function4 first, Function2 second, int value) {
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
