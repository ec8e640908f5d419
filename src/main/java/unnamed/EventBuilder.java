package unnamed;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Merged helper class: tag 3 builds one JSON object (put(value, key), then build()).
 */
public final class EventBuilder {
    public final byte tag;
    private final LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();

    public EventBuilder(byte tag) {
        this.tag = tag;
    }

    public JsonElement put(JsonElement value, String key) {
        return content.put(key, value);
    }

    public JsonObject build() {
        return new JsonObject(content);
    }

    /** Tag 3 as the service's retry limiter: the last container rebuild per media id (elapsedRealtime ms). */
    public final LinkedHashMap attemptTimes = new LinkedHashMap();
}
