/*
 * Ranks one iTunes-style JSON search result against a title, artist and album triple. It reads and
 * normalizes the trackName, artistName and collectionName fields, then lets
 * TextNormalizer.scoreMatch compare them. jsonHeaders holds the Accept header for JSON requests.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public abstract class ItunesMatchScorer {
    public static final Map jsonHeaders;

    static {
        // singletonMap yields an immutable one-entry map, so callers cannot add headers to it.
        Map accept = Collections.singletonMap("Accept", "application/json");

        jsonHeaders = accept;
    }

    public static final int scoreResult(JsonObject result, kotlin.Triple r) {
        String trackName = PlayerComposeUtils.getStringValue((JsonElement) result.get("trackName"));
        trackName = TextNormalizer.normalize(trackName);
        String artistName = PlayerComposeUtils.getStringValue((JsonElement) result.get("artistName"));
        artistName = TextNormalizer.normalize(artistName);
        String collectionName = PlayerComposeUtils.getStringValue((JsonElement) result.get("collectionName"));
        collectionName = TextNormalizer.normalize(collectionName);

        // The result fields and the triple are passed in matching order: track against first,
        // artist against second, collection against third.
        int score = TextNormalizer.scoreMatch(
                trackName,
                artistName,
                collectionName,
                (String) r.getFirst(),
                (String) r.getSecond(),
                (String) r.getThird()
        );

        String art = PlayerComposeUtils.getStringValue((JsonElement) result.get("artworkUrl100"));
        // A non-empty artworkUrl100 adds exactly one point, so a result with artwork outranks an
        // otherwise equal one.
        if (art != null && art.length() != 0) {
            ++score;
        }

        return score;
    }
}
