package unnamed;

import androidx.compose.ui.Modifier;

/**
 * HELPER: foundation-layout size modifiers under the callers' names (Dp values passed as float); an instance is a
 * boxed Dp value (value in dp), compared by value.
 */
public final class DpValue implements Comparable<DpValue> {
    public final float value;

    /** Modifier.fillMaxSize() */
    public static final Modifier fillAll = SizeModifiers.fillMaxSize;

    private DpValue() {
        this(0.0f);
    }

    public DpValue(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(DpValue other) {
        return Float.compare(this.value, other.value);
    }

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    public static Modifier size(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static Modifier width(Modifier modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }
}
