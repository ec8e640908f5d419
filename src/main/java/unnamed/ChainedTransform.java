/*
 * Wraps a Function0 and, on invoke, calls it and then returns a value chosen by the type byte:
 * true for 0, a float rescaled from the source's Number result for 7, 8 and 9,
 * FloatMath.clampUnit's result for 14, and Unit otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainedTransform implements Function0 {

    /**
     * Picks the switch branch; a value with no case label, 4 included, goes to the default branch.
     */
    public final byte type;
    public final Function0 source;

    public ChainedTransform(Function0 source, byte type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        Object unit = Unit.INSTANCE;
        Function0 source = this.source;
        switch (type) {
            case 0:
                source.invoke();
                return true;
            case 1:
                // Types 1, 11 and 15 accept a null source and just return Unit; every other type
                // calls the source directly.
                if (source != null) source.invoke();
                break;
            case 2:
                source.invoke();
                break;
            case 3:
                source.invoke();
                break;
            // case 4 (okhttp's Handshake peerCertificates lazy): moved verbatim to ChainedTransformLibraryCases.
            case 5:
                source.invoke();
                break;
            case 6:
                source.invoke();
                break;
            case 7:
                // Before RangeUtils.coerceIn, 0.15 gives (0.15 - 0.05) / 0.2 = 0.5.
                return RangeUtils.coerceIn((((Number) source.invoke()).floatValue() - 0.05f) / 0.2f, 0.0f, 1.0f);
            case 8:
                // The value is bounded first, then rescaled so 0.75 maps to 0 and 1 maps to 1;
                // 0.875 gives 0.5 before the outer bound.
                return RangeUtils.coerceIn((RangeUtils.coerceIn(((Number) source.invoke()).floatValue(), 0.0f, 1.0f) - 0.75f) / 0.25f, 0.0f, 1.0f);
            case 9:
                // Divided by 0.25, so 0.1 gives 0.4 before the outer bound.
                return RangeUtils.coerceIn(RangeUtils.coerceIn(
                        ((Number) source.invoke()).floatValue(), 0.0f, 1.0f) / 0.25f, 0.0f, 1.0f);
            case 10:
                source.invoke();
                break;
            case 11:
                if (source != null) source.invoke();
                break;
            case 12:
                source.invoke();
                break;
            case 13:
                source.invoke();
                break;
            case 14:
                return FloatMath.clampUnit(((Number) source.invoke()).floatValue());
            case 15:
                if (source != null) source.invoke();
                break;
            default:
                source.invoke();
        }
        return unit;
    }
}
