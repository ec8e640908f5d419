package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The play mode the player's mode button shows and cycles through (PlayModeControls.playModeToggle): shuffle, else the
 * repeat mode (1 = SINGLE, 0 = SEQUENTIAL, otherwise LOOP). ENTRIES is the cycling order PlayerActionHandler steps through.
 * label is the name the button's bubble and its accessibility description show.
 */
public enum PlayMode {
    SEQUENTIAL("\u987a\u5e8f\u64ad\u653e"),
    LOOP("\u5217\u8868\u5faa\u73af"),
    SINGLE("\u5355\u66f2\u5faa\u73af"),
    SHUFFLE("\u968f\u673a\u64ad\u653e");

    // Repeat one: the single-track loop.
    public static final PlayMode ONE = SINGLE;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String label;

    PlayMode(String label) {
        this.label = label;
    }
}
