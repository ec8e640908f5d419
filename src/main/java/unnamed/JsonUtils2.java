package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * R8-merged static holder: only the JSON members are written here (kotlinx.serialization.json).
 * Absent keys, wrong element kinds and JSON null all give null.
 * Not written yet (non-JSON members of the merged class): opaque, c0, K0, withBackground, toColorInt,
 * toAndroidBlendMode, scaffold, renderContent, packColor, luminance, layoutModifier,
 * LazyList, SELECT_ALL_ID, PASTE_ID, CUT_ID, COPY_ID, AUTOFILL_ID, decode (suspend, see DecoderContinuation).
 */
public final class JsonUtils2 {
    private JsonUtils2() {
    }

    /** The element at key, or null when obj is null or the key is absent. */
    public static Object getField(JsonObject obj, String key) {
        if (obj == null) {
            return null;
        }
        return obj.get(key);
    }

    /** The content of the primitive at key (strings and numbers alike), else null. */
    public static String getString(JsonObject obj, String key) {
        Object element = getField(obj, key);
        if (!(element instanceof JsonPrimitive)) {
            return null;
        }
        return JsonElementKt.getContentOrNull((JsonPrimitive) element);
    }

    public static String stringField(JsonObject obj, String key) {
        return getString(obj, key);
    }

    /** The primitive at key read as a long (quoted or not), else null. */
    public static Long getLong(JsonObject obj, String key) {
        Object element = getField(obj, key);
        if (!(element instanceof JsonPrimitive)) {
            return null;
        }
        return JsonElementKt.getLongOrNull((JsonPrimitive) element);
    }

    public static JsonObject getObject(JsonObject obj, String key) {
        Object element = getField(obj, key);
        return element instanceof JsonObject ? (JsonObject) element : null;
    }

    public static JsonArray getArray(JsonObject obj, String key) {
        Object element = getField(obj, key);
        return element instanceof JsonArray ? (JsonArray) element : null;
    }

    /** The array at key of root when root is an object, else null. */
    public static JsonArray arrayField(JsonElement root, String key) {
        return root instanceof JsonObject ? getArray((JsonObject) root, key) : null;
    }

    /**
     * The non-blank strings at key of the array's objects, joined with " / " (artist lists such as
     * "singer" or "ar"); null when there are none.
     */
    public static String getStringAt(JsonArray array, String key) {
        if (array == null) {
            return null;
        }
        List<String> values = new ArrayList<>();
        for (JsonElement element : array) {
            String value = element instanceof JsonObject ? getString((JsonObject) element, key) : null;
            if (value != null && !value.trim().isEmpty()) {
                values.add(value);
            }
        }
        return values.isEmpty() ? null : String.join(" / ", values);
    }

    /**
     * The song JSON kept as ListItem extras: the id pairs (null values left out), then "name",
     * "singer", "album" and "interval" (seconds) when present, then the extras entries as strings.
     */
    public static String buildSongJson(Pair[] ids, String name, String singer, String album, Long interval, Map extras) {
        LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();
        if (ids != null) {
            for (Pair pair : ids) {
                Object value = pair.getSecond();
                if (value != null) {
                    content.put(String.valueOf(pair.getFirst()), JsonElementKt.JsonPrimitive(String.valueOf(value)));
                }
            }
        }
        if (name != null) {
            content.put("name", JsonElementKt.JsonPrimitive(name));
        }
        if (singer != null) {
            content.put("singer", JsonElementKt.JsonPrimitive(singer));
        }
        if (album != null) {
            content.put("album", JsonElementKt.JsonPrimitive(album));
        }
        if (interval != null) {
            content.put("interval", JsonElementKt.JsonPrimitive(interval));
        }
        if (extras != null) {
            for (Object entryObject : extras.entrySet()) {
                Map.Entry entry = (Map.Entry) entryObject;
                if (entry.getValue() != null) {
                    content.put(String.valueOf(entry.getKey()), JsonElementKt.JsonPrimitive(String.valueOf(entry.getValue())));
                }
            }
        }
        return new JsonObject(content).toString();
    }

    /** The download manager's lists (DownloadListContent.Lists) in a restart group that LambdaSwitch kind 13 restarts. */
    public static void listStateContent(ListState viewModel, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1590166035);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            DownloadListContent.Lists(viewModel, composer, dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaSwitch(viewModel, (byte) 13));
        }
    }

    /** rememberInfiniteTransition() (label left at its default). */
    public static androidx.compose.animation.core.InfiniteTransition K0(androidx.compose.runtime.Composer composer) {
        return androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1);
    }

    /** transition.animateFloat(initialValue, targetValue, animationSpec) (label left at its default). */
    public static androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState c0(
            androidx.compose.animation.core.InfiniteTransition transition, float initialValue, float targetValue,
            androidx.compose.animation.core.InfiniteRepeatableSpec animationSpec, androidx.compose.runtime.Composer composer) {
        return (androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState) androidx.compose.animation.core.InfiniteTransitionKt
                .animateFloat(transition, initialValue, targetValue, animationSpec, null, composer, 0, 16);
    }

    /** The lyrics lines of a holder (LyricsPane.Content). */
    public static void renderContent(LyricsHolder holder, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 position, kotlin.jvm.functions.Function1 onSeek, LyricsDocument document, kotlin.jvm.functions.Function1 onLongPressRow, androidx.compose.runtime.Composer composer, int changed) {
        LyricsPane.INSTANCE.Content(holder, modifier, position, onSeek, document, onLongPressRow, composer, 0);
    }
}
