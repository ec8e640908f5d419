/*
 * Immutable record of a name, an artist that may be null and a liked flag, with value-based
 * equals, hashCode and toString. The plain constructor sets the fields directly. The other takes a
 * presence bitmask from the kotlinx.serialization generated serializer and rejects input that
 * lacks any of the three fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import com.alvetra.player.core.ai.RecommendFeedback$$serializer;

public final class RecommendFeedback
{
    public static final CompanionFactory Companion;
    public final String artist;
    public final boolean liked;
    public final String name;
    
    static {
        Companion = new CompanionFactory();
    }
    
    public RecommendFeedback(final int n, final String name, final String artist, final boolean liked) {
        // Each of the three low bits of n marks one field as present, and all three are required:
        // n = 5 (0b101) gives 5 & 7 = 5, not 7, so it throws a missing-field exception built from
        // the serializer's descriptor.
        if (0x7 != (n & 0x7)) {
            PluginExceptionsKt.throwMissingFieldException(n, 7, RecommendFeedback$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.artist = artist;
        this.liked = liked;
    }
    
    public RecommendFeedback(final String name, final String artist, final boolean liked) {
        this.name = name;
        this.artist = artist;
        this.liked = liked;
    }
    
    @Override
    public final boolean equals(Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecommendFeedback)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, ((RecommendFeedback)o).name)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(artist, ((RecommendFeedback)o).artist)) {
            return false;
        }
        if (liked != ((RecommendFeedback)o).liked) {
            b = false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        // name is hashed directly, so it must not be null here, while a null artist counts as 0.
        // Boolean.hashCode adds 1231 for true or 1237 for false.
        final int hashCode = name.hashCode();
        final String artist = this.artist;
        int hashCode2;
        if (artist == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = artist.hashCode();
        }
        return Boolean.hashCode(liked) + (hashCode * 31 + hashCode2) * 31;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("RecommendFeedback(name=");
        sb.append(name);
        sb.append(", artist=");
        sb.append(artist);
        sb.append(", liked=");
        sb.append(liked);
        sb.append(")");
        return sb.toString();
    }
}
