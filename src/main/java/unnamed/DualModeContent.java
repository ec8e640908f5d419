/*
 * Shared two-argument function whose mode byte picks the behaviour. Modes other than 0 treat the
 * arguments as a composer and changed bits. They show a labeled block, with a different fixed
 * label for mode 1 and for the rest, and pass isEnabled through.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

// Mode 0 adds a drag delta with damping; the other modes render the artist or album label.
public final class DualModeContent implements PairFunction {

    public final byte mode;
    public final boolean isEnabled;

    public DualModeContent(byte mode, boolean enabled) {
        this.mode = mode;
        this.isEnabled = enabled;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                float maxHeight = ((Float) first).floatValue();
                float delta = ((Float) second).floatValue();
                // Traces, as maxHeight plus delta. A sum below zero uses only 10 percent of delta,
                // capped at 0: with -5 and -10 the result is -6; with 2 and -10 it is 1, capped to
                // 0. A sum of zero or more with isEnabled false damps a positive delta to 10
                // percent and floors at 0: 0 and 20 give 2. With isEnabled true the sum is
                // returned as it is.
                float newHeight = maxHeight + delta;
                if (newHeight < 0.0f) {
                    newHeight = maxHeight + (delta * 0.1f);
                    if (newHeight > 0.0f) {
                        newHeight = 0.0f;
                    }
                } else if (newHeight >= 0.0f && !this.isEnabled) {
                    float safe = maxHeight + (delta > 0.0f ? delta * 0.1f : delta);
                    if (safe < 0.0f) {
                        safe = 0.0f;
                    }
                    newHeight = safe;
                }
                // The float is boxed to a Float on return, matching the Object result.
                return newHeight;
            }
            case 1: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                // Draws only when the changed bits require it; otherwise the group is skipped.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The 6 and 126 are changed and default masks; 126 leaves every nullable
                    // argument at its default.
                    MediaHelpersKt.renderLabeledBlock("\u827a\u672f\u5bb6", null, null, null,
                            null, null, null, this.isEnabled, composer, 6, 126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MediaHelpersKt.renderLabeledBlock("\u4e13\u8f91", null, null, null,
                            null, null, null, this.isEnabled, composer, 6, 126);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
