package unnamed

import com.alvetra.player.feature.sources.LxScriptsViewModel

suspend fun LxScriptsViewModel.switchToBackupSource(enabled: Boolean) {
    (sourceSettings as ConfigStore).setAutoSwitch(enabled)
    scriptLoader.reload()
    // Runs only after the setting is saved and sources refreshed.
    if (sourceFallback.promoteBackupIfNeeded()) {
        messages.show(null, "优先音源已切换为可用备用音源")
    }
}
