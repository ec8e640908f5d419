package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext

/**
 * Rows of the player settings group (HomeScreenContent2 kind 9) that the first commit draws through R8 holders
 * (PackedVectors.prepare, SettingsUpdater.endGroup, RefreshLayouts.settingsEntry at the call site).
 */
object PlayerSettingRows {
    /** The first row of the group (body not in the tree): the lyric translation / romanization switches. GUESS (S5-PREFS). */
    @JvmStatic
    @Composable
    fun groupRowA() {
        LyricDisplaySettings.translationRows()
    }

    /** The second row of the group (body not in the tree): the 逐字高亮 switch. GUESS (S5-PREFS). */
    @JvmStatic
    @Composable
    fun groupRowB() {
        LyricDisplaySettings.wordHighlightRow()
    }

    /**
     * The desktop lyrics switch (before its lock switch, AppHelpersKt.DesktopLyricsLockSwitch): SharedPreferences
     * "lyrics_settings" key "desktop_lyrics", the switch DesktopLyricsSettings / the overlay read; it follows other
     * writers of the key (the notification command) while shown. GUESS: the row between 通知栏歌词 and the lock.
     */
    @JvmStatic
    @Composable
    fun desktopLyricsSwitch() {
        val context = LocalContext.current
        val prefs = remember(context) { context.getSharedPreferences("lyrics_settings", Context.MODE_PRIVATE) }
        var enabled by remember { mutableStateOf(prefs.getBoolean("desktop_lyrics", false)) }
        DisposableEffect(prefs) {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, key ->
                if (key == "desktop_lyrics") enabled = changed.getBoolean("desktop_lyrics", false)
            }
            prefs.registerOnSharedPreferenceChangeListener(listener)
            onDispose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
        }
        SettingRows.switchRow(enabled, { on ->
            enabled = on
            prefs.edit().putBoolean("desktop_lyrics", on).apply()
        }, "桌面歌词", null)
    }
}
