/*
 * Holds one shared animation spec, built once when the class loads by MusicUtils.buildSpec from a
 * factor, a curve factory and an integer.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public abstract class AnimationSpecs {
    public static final AnimationSpec DEFAULT_SPEC = MusicUtils.buildSpec(1.0f, new CurveFactory((byte) 16), 14);

    static {
        MusicUtils.buildSpec(2.0f, new CurveFactory((byte) 17), 14);
        MusicUtils.buildSpec(1.0f, new CurveFactory((byte) 18), 12);
    }
}
