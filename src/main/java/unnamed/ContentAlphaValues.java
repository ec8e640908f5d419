package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The default of ThemeLocals.contentAlphaLocal: full content alpha (1).
 */
public final class ContentAlphaValues implements Function0 {
    public static final ContentAlphaValues contentAlpha = new ContentAlphaValues();

    @Override
    public final Object invoke() {
        return 1.0f;
    }
}
