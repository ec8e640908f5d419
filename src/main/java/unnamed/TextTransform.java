package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

/**
 * Function1 bodies by tag (the callers' tags):
 * 12 (DispatchLambda, artist candidates list): the lazy-list key of an OnlineArtistRef, platform:id;
 * 19 (DispatchLambda, chart list): the lazy-list key of an indexed chart SongItem, source:id:index;
 * 27 (DispatchLambda, pending scrape list): the lazy-list key of a pending song id, the id itself;
 * 24 (SongKeyUtils.jsonParser): the Json builder, unknown keys ignored (ASSUMED: the tree's other parsers set the same flag);
 * 25 (SongKeyUtils.stringify): an object entry as "key":value, the key JSON-quoted, the value canonical;
 * 26 (SongKeyUtils.stringify): an array element, canonical.
 */
public final class TextTransform implements Function1 {
    public final byte tag;

    public TextTransform(byte tag) {
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.tag) {
            case 12: {
                OnlineArtistRef artist = (OnlineArtistRef) arg;
                return artist.platform + ":" + artist.id;
            }
            case 19: {
                IndexedValue indexed = (IndexedValue) arg;
                SongItem song = (SongItem) indexed.getValue();
                return song.source + ":" + song.id + ":" + indexed.getIndex();
            }
            case 27:
                return arg;
            case 24:
                ((JsonBuilder) arg).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 25: {
                Map.Entry entry = (Map.Entry) arg;
                return JsonElementKt.JsonPrimitive((String) entry.getKey()).toString() + ":" + SongKeyUtils.stringify((JsonElement) entry.getValue());
            }
            default:
                // 26
                return SongKeyUtils.stringify((JsonElement) arg);
        }
    }
}
