package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.TextButton
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import top.yukonga.miuix.kmp.basic.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * The lyric display settings of the settings store (the first commit's PreferenceKeys = SettingsStore):
 * showTranslation / showRomanization, read as a [TranslationMode] (SwitchingTransform kind 9, through MappedFlow(data,
 * 9)) and the translation flag over the modes (kind 8: mode == Translation), and the 逐字高亮 switch
 * ([SettingsStore.wordHighlight]). The player's lyrics pane (PlayerScreenParts.LyricsView -> MatchItemContent) shows a
 * line's translation while the flag is on, its romanization while the mode is Romanization, and the words one by one
 * while 逐字高亮 is on. The switches sit in the settings page's player group (HomeScreenContent2 kind 9's first two
 * rows, PlayerSettingRows.groupRowA / groupRowB).
 */
object LyricDisplaySettings {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun modeFlow(settings: SettingsStore): Flow<Any?> = MappedFlow(settings.store.data as Flow<Any?>, 9.toByte())

    @JvmStatic
    fun translationFlow(settings: SettingsStore): Flow<Any?> = MappedFlow(modeFlow(settings), 8.toByte())

    @JvmStatic
    fun wordHighlightFlow(settings: SettingsStore): Flow<Boolean> =
        settings.store.data.map { it[SettingsStore.wordHighlight] ?: true }

    /**
     * The translation switch's write (the first commit's SettingsUpdater 3 -> SettingsAction 6; that body is not in the
     * tree): showTranslation = [on].
     */
    suspend fun setTranslation(settings: SettingsStore, on: Boolean) {
        settings.store.edit { it[SettingsStore.showTranslation] = on }
    }

    /**
     * The romanization switch's write (SettingsUpdater 6 -> SettingsAction 5; not in the tree): showRomanization = [on];
     * on also sets showTranslation off, since kind 9 reads the romanization only when the translation is off and the
     * switch shows mode == Romanization. GUESS (the second write).
     */
    suspend fun setRomanization(settings: SettingsStore, on: Boolean) {
        settings.store.edit {
            it[SettingsStore.showRomanization] = on
            if (on) it[SettingsStore.showTranslation] = false
        }
    }

    /** The 显示译词 / 显示音译 switches (the first commit's lyric panel labels). Their place in the group: GUESS. */
    @JvmStatic
    @Composable
    fun translationRows() {
        val settings = koinInject<SettingsStore>()
        val scope = rememberCoroutineScope()
        val mode by remember(settings) { modeFlow(settings) }.collectAsState(TranslationMode.Translation)
        SettingRows.switchRow(mode == TranslationMode.Translation, { on ->
            scope.launch { setTranslation(settings, on) }
        }, "\u663e\u793a\u8bd1\u8bcd", null)
        SettingRows.switchRow(mode == TranslationMode.Romanization, { on ->
            scope.launch { setRomanization(settings, on) }
        }, "\u663e\u793a\u97f3\u8bd1", null)
    }

    /** The 逐字高亮 switch, described by DispatchFunction 20 (contentDescription 逐字高亮). Its place: GUESS. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun wordHighlightRow() {
        val settings = koinInject<SettingsStore>()
        val scope = rememberCoroutineScope()
        val on by remember(settings) { wordHighlightFlow(settings) }.collectAsState(true)
        Box(Modifier.semantics(false, DispatchFunction(20.toByte()) as SemanticsPropertyReceiver.() -> Unit)) {
            SettingRows.switchRow(on, { value ->
                scope.launch { settings.store.edit { it[SettingsStore.wordHighlight] = value } }
            }, "\u9010\u5b57\u9ad8\u4eae", null)
        }
    }

    /** What the lyrics pane reads: translations shown, romanizations shown, word-by-word on. */
    class Pane(@JvmField val translations: Boolean, @JvmField val romanizations: Boolean, @JvmField val wordTiming: State<Boolean>)

    @JvmStatic
    @Composable
    fun pane(): Pane {
        val settings = koinInject<SettingsStore>()
        val mode = remember(settings) { modeFlow(settings) }.collectAsState(TranslationMode.Translation)
        val translations = remember(settings) { translationFlow(settings) }.collectAsState(true)
        val wordTiming = remember(settings) { wordHighlightFlow(settings) }.collectAsState(true)
        return Pane(translations.value == true, mode.value == TranslationMode.Romanization, wordTiming)
    }

    /**
     * The settings sheet of PlayerComposeUtils.LyricsTranslationPanel (LyricsPanelContentLambda): the line at [position]
     * in the chosen font size and line height, the translation and romanization switches (usable only when a line has
     * one; [placeholder] under the translation switch), the 逐字高亮 switch, the font size (18..32) and line height
     * (12..36) sliders, which store the values the panel reads (MetadataUpdateCoroutine 3 / 2: SettingsStore.mediumSize /
     * largeSize, bounded), and the lyrics'
     * retry ([action]) while not [searching]. Order and look GUESS.
     */
    @JvmStatic
    @Composable
    fun panel(
        hasRomanization: Boolean,
        searching: Boolean,
        lyrics: LyricsDocument?,
        translationOn: Boolean,
        romanizationOn: Boolean,
        hasTranslation: Boolean,
        placeholder: String,
        setTranslation: (Boolean) -> Unit,
        setRomanization: (Boolean) -> Unit,
        scope: CoroutineScope,
        settings: SettingsStore,
        action: (() -> Unit)?,
        fontSize: State<Long>,
        lineHeight: State<Long>,
        wordHighlight: State<Boolean>,
        position: Long,
    ) {
        Column {
            val lines = lyrics?.lines ?: emptyList()
            val line = lines.lastOrNull { it.start <= position } ?: lines.firstOrNull()
            if (line != null) {
                Text(line.text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), fontSize = fontSize.value.toInt().sp,
                    lineHeight = lineHeight.value.toInt().sp)
            }
            SettingRows.switchRow(translationOn, setTranslation, "\u663e\u793a\u8bd1\u8bcd", placeholder.ifEmpty { null },
                hasTranslation)
            SettingRows.switchRow(romanizationOn, setRomanization, "\u663e\u793a\u97f3\u8bd1", null, hasRomanization)
            SettingRows.switchRow(wordHighlight.value, { value ->
                scope.launch { settings.store.edit { it[SettingsStore.wordHighlight] = value } }
            }, "\u9010\u5b57\u9ad8\u4eae", null)
            Slider(fontSize.value.toFloat(), { value ->
                scope.launch { settings.store.edit(MetadataUpdateCoroutine(Math.round(value).toLong(), null, 3) as suspend (MutablePreferences) -> Unit) }
            }, Modifier.padding(horizontal = 16.dp), valueRange = 18f..32f, steps = 13)
            Slider(lineHeight.value.toFloat(), { value ->
                scope.launch { settings.store.edit(MetadataUpdateCoroutine(Math.round(value).toLong(), null, 2) as suspend (MutablePreferences) -> Unit) }
            }, Modifier.padding(horizontal = 16.dp), valueRange = 12f..36f, steps = 23)
            if (action != null && !searching) {
                TextButton(onClick = action) { Text("\u91cd\u8bd5") }
            }
        }
    }
}
