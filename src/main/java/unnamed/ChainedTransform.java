package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Calls source and adapts the result according to type. Most types discard the result and return
 * Unit; type 0 returns true.
 */
public final class ChainedTransform implements ClickCallback {

    public final byte type;
    public final ClickCallback source;

    public ChainedTransform(ClickCallback source, byte type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object get() {
        byte type = this.type;
        Object unit = Unit.INSTANCE;
        ClickCallback source = this.source;
        switch (type) {
            case 0:
                source.get();
                return true;
            case 1:
                // Only types 1, 11 and 15 tolerate a null source. Every other type calls it
                // unchecked.
                if (source != null) source.get();
                break;
            case 2:
                source.get();
                break;
            case 3:
                source.get();
                break;
            case 4:
                List list;
                // If source throws SSLPeerUnverifiedException, an empty list is returned instead.
                try {
                    // source.get() may throw this checked exception without declaring it.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    list = (List) source.get();
                } catch (SSLPeerUnverifiedException unused) {
                    list = EmptyList.INSTANCE;
                }
                return list;
            case 5:
                source.get();
                break;
            case 6:
                source.get();
                break;
            case 7:
                // Maps 0.05..0.25 onto 0..1 and clamps: an input of 0.15 gives 0.5.
                return RangeUtils.coerceIn((((Number) source.get()).floatValue() - 0.05f) / 0.2f, 0.0f, 1.0f);
            case 8:
                // Clamps to 0..1, then maps 0.75..1 onto 0..1: an input of 0.875 gives 0.5.
                return RangeUtils.coerceIn((RangeUtils.coerceIn(((Number) source.get()).floatValue(), 0.0f, 1.0f) - 0.75f) / 0.25f, 0.0f, 1.0f);
            case 9:
                // Clamps to 0..1, then maps 0..0.25 onto 0..1: an input of 0.1 gives 0.4.
                return RangeUtils.coerceIn(RangeUtils.coerceIn(
                        ((Number) source.get()).floatValue(), 0.0f, 1.0f) / 0.25f, 0.0f, 1.0f);
            case 10:
                source.get();
                break;
            case 11:
                if (source != null) source.get();
                break;
            case 12:
                source.get();
                break;
            case 13:
                source.get();
                break;
            case 14:
                return FloatMath.clampUnit(((Number) source.get()).floatValue());
            case 15:
                if (source != null) source.get();
                break;
            default:
                source.get();
        }
        return unit;
    }
}
