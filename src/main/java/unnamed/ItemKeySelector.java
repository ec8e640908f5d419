package unnamed;

import kotlin.jvm.functions.Function1;

// Tag 21: the key of a song row of a playlist download selection (StatefulLambda 25), the song's id.
public final class ItemKeySelector implements Function1 {
    public final byte tag;

    public ItemKeySelector(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object song) {
        return ((SongScanItem) song).id;
    }
}
