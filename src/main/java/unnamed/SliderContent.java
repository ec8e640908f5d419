/*
 * Composable content lambda that holds the thirteen values ListUtils.seekBar captured. When
 * Compose invokes it with the box scope and composer, it forwards them all, in the same order, to
 * SeekBarBodies.SliderBody. The fields are set once in the constructor and only read in invoke, so
 * each recomposition of the box redraws the slider from the same captured values.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The content of ListUtils.seekBar's BoxWithConstraints: draws SeekBarBodies.SliderBody with what seekBar captured. */
public final class SliderContent implements Function3 {
    private final Density density;
    private final float value;
    private final MusicBlock state;
    /**
     * Colour in the long form that Java sees for a Compose Color.
     */
    private final long contentColor;
    private final HapticFeedback feedback;
    private final boolean compact;
    private final boolean enabled;
    private final Function0 onValueChange;
    private final float trackHeight;
    private final boolean showLabel;
    private final boolean animationsDisabled;
    private final TextDirection direction;
    private final TextMeasurer measurer;

    public SliderContent(Density density, float value, MusicBlock state, long contentColor, HapticFeedback feedback, boolean compact, boolean enabled,
            Function0 onValueChange, float trackHeight, boolean showLabel, boolean animationsDisabled, TextDirection direction, TextMeasurer measurer) {
        this.density = density;
        this.value = value;
        this.state = state;
        this.contentColor = contentColor;
        this.feedback = feedback;
        this.compact = compact;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.trackHeight = trackHeight;
        this.showLabel = showLabel;
        this.animationsDisabled = animationsDisabled;
        this.direction = direction;
        this.measurer = measurer;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The third argument, the changed flags Compose passes, is ignored. SliderBody gets 0 for
        // both its changed and default masks, so it treats every argument as given explicitly.
        SeekBarBodies.SliderBody((BoxWithConstraintsScope) scope, density, value, state, contentColor, feedback, compact, enabled, onValueChange, trackHeight,
                showLabel, animationsDisabled, direction, measurer, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
