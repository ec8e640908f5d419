package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * joinToString transform of the lyric parsers: a LyricWord to its text (LyricParser tags 2, 3, 4;
 * LyricParser2 tags 5, 6).
 */
public final class WordTextSelector implements Function1 {
    public final int tag;

    public WordTextSelector(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return ((LyricWord) obj).text;
            default:
                throw new UnsupportedOperationException("WordTextSelector tag " + this.tag);
        }
    }
}
