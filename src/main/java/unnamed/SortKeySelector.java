package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * A merged lambda class. Tag 2 (ViewModelFactory2 kind 11) is the configure block of the ktor plugin kind 11 installs;
 * ASSUMED: no line says what it sets, so it leaves the plugin's defaults. Tags 20 to 22 are SuspendTask2 kind 14's plain
 * lyrics text: 20 drops blank lines, 21 takes a line without its time tags ([mm:ss.xx]), trimmed, 22 decodes a numeric
 * character reference (LyricsText.ENTITIES: group 1 "x" for hex, group 2 the digits). ASSUMED: no line says what they do.
 */
public final class SortKeySelector implements Function1 {
    private static final Regex TIME_TAGS = new Regex("\\[[^\\]]*\\]");

    private final byte tag;

    public SortKeySelector(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object config) {
        switch (this.tag) {
            case 20:
                return StringsKt.isBlank((String) config);
            case 21:
                return StringsKt.trim(TIME_TAGS.replace((String) config, "")).toString();
            case 22: {
                MatchResult match = (MatchResult) config;
                List groups = match.getGroupValues();
                int code = Integer.parseInt((String) groups.get(2), ((String) groups.get(1)).isEmpty() ? 10 : 16);
                return new String(Character.toChars(code));
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
