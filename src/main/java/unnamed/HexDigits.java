package unnamed;

public abstract class HexDigits {
    public static final int ZERO;

    static {
        // ZERO is always 0.
        ZERO = 0;
        "0123456789abcdef".getBytes(kotlin.text.Charsets.UTF_8);
    }

    /** The colour of the given hue, chroma and tone (L*), solved by material3's HctSolver (ListUtils.adjustByFraction). */
    public static HctColor fromHct(double hue, double chroma, double tone) {
        return new HctColor(androidx.compose.material3.internal.colorUtil.HctSolver.INSTANCE.solveToInt(hue, chroma, tone));
    }
}
