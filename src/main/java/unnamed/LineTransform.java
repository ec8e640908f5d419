package unnamed;

import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;

// Merged lambda over lyric lines; tag 19: a parsed line's text, tag 20: true for an LRC tag line such as "[ar:name]".
public final class LineTransform implements Function1 {
    private static final Pattern METADATA_TAG = Pattern.compile("^\\[[A-Za-z]+:.*]$");

    private final byte tag;

    public LineTransform(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object item) {
        switch (tag) {
            case 19:
                return ((LyricLine) item).text;
            case 20:
                return METADATA_TAG.matcher((String) item).matches();
            default:
                throw new IllegalStateException("LineTransform tag " + tag);
        }
    }
}
