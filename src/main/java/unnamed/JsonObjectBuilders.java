package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;

/**
 * Hands on kotlinx.serialization's JsonObjectBuilder constructor and build(), which Kotlin code outside the
 * library cannot call (@PublishedApi internal; buildJsonObject {} wraps exactly these two).
 */
public final class JsonObjectBuilders {
    private JsonObjectBuilders() {
    }

    public static JsonObjectBuilder create() {
        return new JsonObjectBuilder();
    }

    public static JsonObject build(JsonObjectBuilder builder) {
        return builder.build();
    }
}
