/*
 * Static wrappers around kotlinx.serialization.json's JsonElementKt: they build JsonPrimitive
 * values from strings, booleans and numbers, cast a JsonElement to an object, primitive or array,
 * and read a primitive's text or number. Several names share one body, so callers can use any of
 * them. No state is kept and calls need no order.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** HELPER: kotlinx.serialization.json JsonElementKt builders and accessors under the callers' names. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * stringPrimitive, primitive and toJsonString build the same primitive, so any of the three
     * can be used.
     */
    public static JsonPrimitive stringPrimitive(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive primitive(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive toJsonString(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive booleanPrimitive(Boolean value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive toJsonBoolean(Boolean value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    public static JsonPrimitive toJsonNumber(Number value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /**
     * Like toJsonObject and asJsonObject, this throws IllegalArgumentException when the element is
     * not an object instead of returning null, unlike JsonUtils2.getObject.
     */
    public static JsonObject asObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonObject toJsonObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonObject asJsonObject(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    public static JsonPrimitive toJsonPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonPrimitive asPrimitive(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    public static JsonArray toJsonArray(JsonElement element) {
        return JsonElementKt.getJsonArray(element);
    }

    public static JsonArray asArray(JsonElement element) {
        return JsonElementKt.getJsonArray(element);
    }

    /**
     * Returns null for JSON null; numbers come back as their text.
     */
    public static String contentOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getContentOrNull(primitive);
    }

    /**
     * Throws NumberFormatException when the content is not a whole long, for example "1.5".
     */
    public static long toLong(JsonPrimitive primitive) {
        return JsonElementKt.getLong(primitive);
    }

    /**
     * Returns null where toLong would throw.
     */
    public static Integer toIntOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getIntOrNull(primitive);
    }
}
