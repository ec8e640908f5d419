package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The notification lyrics switch of the player settings group (HomeScreenContent2 kind 9, the first commit's
 * `new SettingToggleAction(scope, prefs, 9)`), called with the switch's new Boolean: 通知栏歌词 (SharedPreferences
 * "lyrics_settings" key "notification_lyrics", the switch PlaybackServiceParts.notificationLyricsEnabled reads). The
 * group's other two switches are the first commit's SettingsUpdater 8 and 10; [CONTROLS_LYRICS] (ASSUMED name) and
 * [COVER_COLOR] are the keys they write (SongRepository's eighth and tenth toggle keys).
 */
class SettingToggleAction(
    private val scope: CoroutineScope,
    private val prefs: SettingsStore,
    private val tag: Byte,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val on = value as Boolean
        when (tag.toInt()) {
            9 -> GlobalContext.get().get<Context>().getSharedPreferences("lyrics_settings", Context.MODE_PRIVATE)
                .edit().putBoolean("notification_lyrics", on).apply()
            else -> throw IllegalStateException("SettingToggleAction tag $tag")
        }
    }

    companion object {
        @JvmField
        val CONTROLS_LYRICS: Preferences.Key<Boolean> = booleanPreferencesKey("player_controls_lyrics")

        /** The same key as CoverColorSetting.KEY (PlayerScreenParts.kt). */
        @JvmField
        val COVER_COLOR: Preferences.Key<Boolean> = booleanPreferencesKey("player_cover_color")
    }
}
