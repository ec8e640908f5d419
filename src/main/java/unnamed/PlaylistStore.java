package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/** The preferences key SuspendTask2 kind 23 stores a PlaylistSnapshot under (JSON: version and items). */
public final class PlaylistStore {
    public static final Preferences.Key itemsKey = PreferencesKeys.stringKey("playlist_items");

    private PlaylistStore() {
    }
}
