package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambda class (byte tag): 18 = the next element of generateSequence(error) { it.cause }; 22 = the
 * key of a playlists-tab row (LayoutContentFunction's item keys: an AlbumGroup's key); 26-28 = SongMapperComposables'
 * indicator and bar blocks.
 */
public final class HexFormatter implements Function1 {
    public final byte tag;

    public HexFormatter(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object value) {
        switch (tag) {
            case 18:
                return ((Throwable) value).getCause();
            case 22:
                return ((AlbumGroup) value).key;
            case 26: {
                // The sweep keyframes of SongMapperComposables.AnimatedIndicator: over 1000 ms, 120 at the middle.
                androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig config = (androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig) value;
                config.setDurationMillis(1000);
                config.at(Float.valueOf(120.0F), 500);
                return kotlin.Unit.INSTANCE;
            }
            case 27:
            case 28:
                // The semantics of the spinning indicator (27) and of the bar without a progress (28): indeterminate.
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setProgressBarRangeInfo((androidx.compose.ui.semantics.SemanticsPropertyReceiver) value,
                        androidx.compose.ui.semantics.ProgressBarRangeInfo.Companion.getIndeterminate());
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("HexFormatter tag " + tag);
        }
    }
}
