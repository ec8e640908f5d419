package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One lyrics-panel setting read off the settings store's data (PlayerComposeUtils.LyricsTranslationPanel): tag 7 = the
 * TranslationMode (SwitchingTransform kind 9, showTranslation / showRomanization), 8 = the lyrics font size (kind 10,
 * mediumSize, 24 within 18..32), 9 = the line height (kind 11, largeSize, 28 within 12..36), 10 = the word-by-word
 * highlight switch (SettingsStore.wordHighlight, on when unset).
 */
class FlowWrapper(private val data: Flow<*>, private val tag: Byte) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val source = data as Flow<Any?>
        when (tag.toInt()) {
            7 -> source.collect(SwitchingTransform(collector, 9.toByte()))
            8 -> source.collect(SwitchingTransform(collector, 10.toByte()))
            9 -> source.collect(SwitchingTransform(collector, 11.toByte()))
            10 -> source.collect { collector.emit((it as Preferences)[SettingsStore.wordHighlight] ?: true) }
            else -> throw IllegalStateException("FlowWrapper tag $tag")
        }
    }
}
