/*
 * Holds an LX script's parsed description: its meta block and a map from source key to source
 * declaration. The generated serializer builds it through the seen-mask constructor, which fills
 * in defaults for elements the input left out. Companion.serializer returns that serializer, and
 * lazySerializers supplies the map serializer for element 1 only when it is first needed.
 */
package unnamed;

import com.alvetra.player.core.lxsdk.LxScriptDescriptor$$serializer;
import com.alvetra.player.core.lxsdk.LxSourceDeclaration$$serializer;
import java.util.Map;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializable model LxScriptDescriptor (serial name com.alvetra.player.core.lxsdk.LxScriptDescriptor); LxScriptDescriptor$$serializer reads and writes its fields.
 */
public final class LxScriptDescriptor {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element: element 0 (meta) has no entry, and element 1 (sources) gets a map
     * serializer with string keys and source declaration values. In PUBLICATION mode, threads that
     * race may each build one, but only the first stored value is kept.
     */
    public static final Lazy[] lazySerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, LxSourceDeclaration$$serializer.INSTANCE))};

    public final LxScriptMeta meta;
    public final Map sources;

    public LxScriptDescriptor(LxScriptMeta meta, Map sources) {
        this.meta = meta;
        this.sources = sources;
    }

    /** Deserialization constructor: bit i of seen marks element i as read; absent optional elements take their defaults. */
    public LxScriptDescriptor(int seen, LxScriptMeta meta, Map sources) {
        // Example: seen = 2 means only sources was read, so meta becomes a fresh default
        // LxScriptMeta and the given map is kept; seen = 0 gives both defaults.
        this.meta = (seen & 1) == 0 ? new LxScriptMeta() : meta;
        this.sources = (seen & 2) == 0 ? MapsKt.emptyMap() : sources;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LxScriptDescriptor)) {
            return false;
        }
        LxScriptDescriptor that = (LxScriptDescriptor) other;
        return Objects.equals(this.meta, that.meta)
                && Objects.equals(this.sources, that.sources);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = result * 31 + Objects.hashCode(this.meta);
        result = result * 31 + Objects.hashCode(this.sources);
        return result;
    }

    @Override
    public final String toString() {
        return "LxScriptDescriptor(meta=" + this.meta + ", sources=" + this.sources + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<LxScriptDescriptor> serializer() {
            return LxScriptDescriptor$$serializer.INSTANCE;
        }
    }
}
