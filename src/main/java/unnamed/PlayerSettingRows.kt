package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import org.koin.compose.koinInject

/**
 * Rows of the player settings group (HomeScreenContent2 kind 9) that the first commit draws through R8 holders
 * (PackedVectors.prepare, SettingsUpdater.endGroup, RefreshLayouts.settingsEntry at the call site).
 */
object PlayerSettingRows {
    /** The first row of the group (body not in the tree): the lyric translation / romanization switches. GUESS. */
    @JvmStatic
    @Composable
    fun groupRowA() {
        LyricDisplaySettings.translationRows()
    }

    /** The second row of the group (body not in the tree): the 逐字高亮 switch. GUESS. */
    @JvmStatic
    @Composable
    fun groupRowB() {
        LyricDisplaySettings.wordHighlightRow()
    }

    /**
     * The desktop lyrics switch (RefreshLayouts.settingsEntry in the first commit; body not in the tree), before its
     * lock switch: SettingsStore.DESKTOP_LYRICS, written by the first commit's DispatchLambda 4 (turning it on without
     * the overlay permission opens the system page through the launcher, whose result is StatefulLambda 8) and reset
     * by DispatchLambda 3's observer while the permission is off. GUESS: the row between 通知栏歌词 and the lock.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun desktopLyricsSwitch() {
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val settings = koinInject<SettingsStore>()
        val scope = rememberCoroutineScope()
        val enabled by remember(settings) { settings.desktopLyricsEnabled }.collectAsState(false)
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(),
            StatefulLambda(context, scope, settings, 8.toByte()) as (ActivityResult) -> Unit)
        DisposableEffect(lifecycleOwner,
            effect = DispatchLambda(lifecycleOwner, context, scope, settings, 3.toByte())
                as DisposableEffectScope.() -> DisposableEffectResult)
        SettingRows.switchRow(enabled, DispatchLambda(context, scope, settings, launcher, 4.toByte()) as (Boolean) -> Unit,
            "桌面歌词", null)
    }
}
