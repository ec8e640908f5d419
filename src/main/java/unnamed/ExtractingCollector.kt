package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8-merged collectors of MappedFlow's mode 0: kind 0 reads, from each Preferences value of the settings store
 * ([owner], its SettingsStore), whether to ask for the quality before a download (true until set; PreferenceFlow 0
 * reads the same) and emits it downstream.
 */
class ExtractingCollector(
    private val downstream: FlowCollector<Any?>,
    private val owner: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> downstream.emit((value as Preferences)[SettingsStore.ASK_DOWNLOAD_QUALITY] ?: true)
            else -> throw IllegalStateException("ExtractingCollector kind $kind")
        }
    }
}
