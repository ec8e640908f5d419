package unnamed;

import kotlin.jvm.functions.Function1;

// Tag 3: the rank key of a song's statistics, its play count (ComposeBlockLambda 1 ranks the most played songs by it).
public final class SortKeyLambda implements Function1 {
    public final byte tag;

    public SortKeyLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object song) {
        return Integer.valueOf(((RemoteSongInfo) song).playCount);
    }
}
