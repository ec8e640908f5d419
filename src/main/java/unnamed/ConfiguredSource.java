package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * What ConfigurableFactory.create builds: the source and the interaction source it was made with, and the tag of its
 * kind (0 or 1).
 */
public final class ConfiguredSource {
    public final SourceHolder source;
    public final MutableInteractionSource interactionSource;
    public final byte tag;

    public ConfiguredSource(SourceHolder source, MutableInteractionSource interactionSource, byte tag) {
        this.source = source;
        this.interactionSource = interactionSource;
        this.tag = tag;
    }
}
