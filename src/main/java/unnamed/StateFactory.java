package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/**
 * HELPER: state factories under the callers' names: stateOf/mutableStateOf/mutableState/createState/create =
 * mutableStateOf(value) with the default structural equality policy; rememberUpdated = rememberUpdatedState(value).
 */
public final class StateFactory {
    private StateFactory() {
    }

    /**
     * ComposeLambda2's labelled button: [text] with [icon] (null = none) before it, [onClick] while [enabled]; defaults bit 4
     * = no modifier. [flag] is false at every call site and is not used.
     */
    public static void button(String text, Function0 onClick, Modifier modifier, boolean flag, boolean enabled, ImageVector icon,
            Composer composer, int changed, int defaults) {
        LabeledButtons.labeled(text, onClick, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier, enabled,
                icon, composer, 0);
    }

    public static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState mutableStateOf(Object value) {
        return stateOf(value);
    }

    public static MutableState mutableState(Object value) {
        return stateOf(value);
    }

    public static MutableState createState(Object value) {
        return stateOf(value);
    }

    public static MutableState create(Object value) {
        return stateOf(value);
    }

    /** rememberUpdatedState(value); the State it returns is the remembered mutableStateOf holder. */
    public static MutableState rememberUpdated(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /**
     * SongRecommender2's mix keys. The key of a matched suggestion is its artist under the profile's
     * name key, the form of RankingResult.favoriteKeys (the artists the library and the plays know).
     */
    public static String trackKey(TrackEntry entry) {
        return SongUtils.INSTANCE.normalize(entry.getItem().artist);
    }

    /**
     * Appends entries of source not yet in out, at most quota of them, while out holds fewer than
     * count, skipping an entry whose artist already has maxPerArtist entries (perArtist counts them across calls).
     */
    public static void appendWithArtistCap(java.util.ArrayList<TrackEntry> out, int count, java.util.LinkedHashMap<String, Integer> perArtist,
            int maxPerArtist, java.util.List<TrackEntry> source, int quota) {
        int added = 0;
        for (TrackEntry entry : source) {
            if (added >= quota || out.size() >= count) {
                return;
            }
            if (out.contains(entry)) {
                continue;
            }
            String key = trackKey(entry);
            Integer used = perArtist.get(key);
            int n = used == null ? 0 : used;
            if (n >= maxPerArtist) {
                continue;
            }
            out.add(entry);
            perArtist.put(key, n + 1);
            added++;
        }
    }

    /** The section chip ContentSection restarts (SectionChip.render; defaults: bit 2 modifier, 3 enabled, 4 checked, 5 icon). */
    public static void render(String label, Function0 onClick, Modifier modifier, boolean enabled, boolean checked, ImageVector icon,
            Composer composer, int changed, int defaults) {
        SectionChip.render(label, onClick, modifier, enabled, checked, icon, composer, changed, defaults);
    }

    /** Text (LoadingStatusContent's empty-list label): ox2.e, the same R8 helper's Text, with its argument list and defaults mask. */
    public static void Label(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, androidx.compose.ui.text.TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        ox2.e(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, style, composer, changed, changed1, defaults);
    }
}
