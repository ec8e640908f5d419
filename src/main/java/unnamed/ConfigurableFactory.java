/*
 * A ValueFactory that ignores its argument and returns a new ConfiguredSource, built from the
 * stored source and cache, on every create call.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ConfigurableFactory implements ValueFactory {
    public final byte $kind;
    public final SourceHolder source;
    public final MutableInteractionSource cache;

    public ConfigurableFactory(SourceHolder sourceHolder, MutableInteractionSource cacheDependency, byte b) {
        this.$kind = b;
        this.source = sourceHolder;
        this.cache = cacheDependency;
    }

    @Override
    public final Object create(Object obj) {
        // Kind 0 passes byte 0; any other kind, such as 3, passes byte 1.
        switch (this.$kind) {
            case 0:
                return new ConfiguredSource(this.source, this.cache, (byte) 0);
            default:
                return new ConfiguredSource(this.source, this.cache, (byte) 1);
        }
    }
}
