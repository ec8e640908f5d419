package unnamed;

import kotlin.ranges.RangesKt;

/**
 * The static block runs once, when the class is first initialized.
 */
public final class Bootstrap {
    static {
        RangesKt.toSerializableWrapper(new SwitchAction((byte) 7));
    }
}
