/*
 * Derives identity and cache keys for ResolveRequest values from their provider, kind and JSON
 * payload. idKey looks for the first usable id field in the payload object. canonicalPayload
 * re-renders parsed JSON through stringify with object entries sorted, and falls back to the raw
 * text. cacheKeys and isSameSong combine the two: the id-based form is preferred and the canonical
 * payload is the other form. All parsing goes through the shared jsonParser, and parse failures
 * are caught rather than thrown.
 */
package unnamed;

import java.util.List;
import kotlin.Result;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class SongKeyUtils {

    /**
     * List order is the priority: idKey tries these names front to back, so songmid wins over a
     * plain id when both are present.
     */
    public static final List ID_KEYS = kotlin.collections.CollectionsKt.listOf(new String[]{"songmid", "songId", "songid", "musicId", "mediaId", "trackId",
            "copyrightId", "rid", "hash", "mid", "id"});
    public static final Json jsonParser = JsonKt.Json(Json.Default, new TextTransform((byte) 24));

    /**
     * Objects become {...} with their entries sorted by KeyComparator, and arrays become [...];
     * both are joined by commas through TextTransform. Any other element uses its own toString.
     */
    public static String stringify(JsonElement node) {
        if (node != null) {
            if (node instanceof JsonObject) {
                return kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.sortedWith(((JsonObject) node).entrySet(), new KeyComparator((byte) 1)), ",", "{", "}",
                        -1, "...", new TextTransform((byte) 25));
            }
            if (node instanceof JsonArray) {
                return kotlin.collections.CollectionsKt.joinToString((Iterable) node, ",", "[", "]", -1, "...", new TextTransform((byte) 26));
            }
        }
        return node.toString();
    }

    public static String canonicalPayload(ResolveRequest resolveRequest) {
        String payload = resolveRequest.payload;
        Object fallback = payload;
        Object result;
        try {
            // A payload such as abc, which is not JSON, fails to parse and is returned unchanged.
            result = stringify(jsonParser.parseToJsonElement(payload));
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        // Unparsable payloads are compared as raw text
        return (String) (!(result instanceof Result.Failure) ? result : fallback);
    }

    public static List cacheKeys(ResolveRequest resolveRequest) {
        // Keys share the prefix provider|kind|. Without an id field there is one key, the prefix
        // plus the canonical payload. With one, the id key comes first and the payload form
        // second. For example, provider p, kind url and payload {"songmid":"42"} give
        // p|url|songmid=42 first.
        String prefix = resolveRequest.provider + "|" + resolveRequest.kind + "|";
        String key = idKey(resolveRequest);
        String payload = canonicalPayload(resolveRequest);
        if (key == null) {
            return kotlin.collections.CollectionsKt.listOf(new StringBuilder(prefix).append(payload).toString());
        }
        return kotlin.collections.CollectionsKt.listOf(new String[]{prefix.concat(key), HashCombiner.concat(prefix, payload)});
    }

    public static boolean isSameSong(ResolveRequest resolveRequest, ResolveRequest resolveRequest2) {
        // A different provider or kind is never the same song. When both payloads have id keys,
        // the full strings are compared, so songmid=1 and id=1 differ. If either payload lacks
        // one, the canonical payloads are compared instead.
        if (EqualityUtils.equalsSafe(resolveRequest.provider, resolveRequest2.provider) && EqualityUtils.equalsSafe(resolveRequest.kind, resolveRequest2.kind)) {
            String key = idKey(resolveRequest);
            String key2 = idKey(resolveRequest2);
            if (key != null && key2 != null) {
                return key.equals(key2);
            }
            return EqualityUtils.equalsSafe(canonicalPayload(resolveRequest), canonicalPayload(resolveRequest2));
        }
        return false;
    }

    public static String idKey(ResolveRequest resolveRequest) {
        Object fallback = null;
        Object result;
        found: {
            try {
                JsonElement node = jsonParser.parseToJsonElement(resolveRequest.payload);
                JsonObject object;
                // JSON that is not an object, such as an array or a number, yields null.
                if (node instanceof JsonObject) {
                    object = (JsonObject) node;
                } else {
                    object = null;
                }
                if (object != null) {
                    // The first non-blank id field wins
                    for (String key : (List<String>) ID_KEYS) {
                        Object value = object.get(key);
                        JsonPrimitive primitive;
                        // Nested objects, arrays, JSON null and blank strings are skipped. So
                        // {"songmid":" ","id":7} yields id=7, and a number is used as its text.
                        if (value instanceof JsonPrimitive && !(value instanceof JsonNull)) {
                            primitive = (JsonPrimitive) value;
                        } else {
                            primitive = null;
                        }
                        if (primitive != null) {
                            String content = primitive.getContent();
                            if (content != null) {
                                if (kotlin.text.StringsKt.isBlank(content)) {
                                    content = null;
                                }
                                if (content == null) {
                                    continue;
                                }
                                result = key + "=" + content;
                                break found;
                            }
                        }
                    }
                }
                result = null;
            } catch (Throwable th) {
                result = new Result.Failure(th);
            }
        }
        return (String) (!(result instanceof Result.Failure) ? result : fallback);
    }
}
