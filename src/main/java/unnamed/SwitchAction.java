package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A merged no-argument lambda class (byte tag). Tag 7 is the initializer of Bootstrap's lazy value; nothing reads that
 * value and no line states what it computes, so invoking it fails.
 */
public final class SwitchAction implements Function0 {
    public final byte tag;

    public SwitchAction(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("SwitchAction tag " + tag + ": its body is in no file");
    }
}
