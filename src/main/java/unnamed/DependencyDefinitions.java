package unnamed;

import kotlin.jvm.functions.Function1;

// Tag 13: the key of a recommended track row, its song id.
public final class DependencyDefinitions implements Function1 {
    public final byte tag;

    public DependencyDefinitions(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object entry) {
        return "rec-" + ((PlaylistEntry) entry).song.id;
    }
}
