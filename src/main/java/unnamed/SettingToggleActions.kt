package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * R8-merged switch actions of the player settings group (HomeScreenContent2 kind 9, built as
 * `new SettingToggleAction(scope, prefs, tag)`), each called with the switch's new Boolean:
 * tag 8 = 播放控件歌词 (lyrics in the player controls; datastore key [CONTROLS_LYRICS], ASSUMED name),
 * tag 9 = 通知栏歌词 (notification lyrics: SharedPreferences "lyrics_settings" key "notification_lyrics",
 * the switch PlaybackServiceParts.notificationLyricsEnabled reads), tag 10 = 封面强调色 (the player's texts
 * follow the cover colour: [COVER_COLOR], the key CoverColorSetting reads).
 */
class SettingToggleAction(
    private val scope: CoroutineScope,
    private val prefs: SettingsStore,
    private val tag: Byte,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val on = value as Boolean
        when (tag.toInt()) {
            8 -> scope.launch { prefs.store.edit { it[CONTROLS_LYRICS] = on } }
            9 -> GlobalContext.get().get<Context>().getSharedPreferences("lyrics_settings", Context.MODE_PRIVATE)
                .edit().putBoolean("notification_lyrics", on).apply()
            10 -> scope.launch { prefs.store.edit { it[COVER_COLOR] = on } }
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
