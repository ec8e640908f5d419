/*
 * The byte tag is widened into an int field. Any tag other than 9 throws
 * UnsupportedOperationException, and a non-LyricWord element throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * joinToString transform of TextLayoutComposable: tag 9 takes a ruby LyricWord's text.
 */
public final class SelectorLambda implements Function1 {
    public final int tag;

    public SelectorLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 9:
                return ((LyricWord) obj).text;
            default:
                throw new UnsupportedOperationException("SelectorLambda tag " + this.tag);
        }
    }
}
