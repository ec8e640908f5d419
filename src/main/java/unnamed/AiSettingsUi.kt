package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.first
import org.koin.compose.koinInject
import top.yukonga.miuix.kmp.nav.core.NavEntry
import top.yukonga.miuix.kmp.nav.core.NavEntryBuilder
import top.yukonga.miuix.kmp.basic.Button
import top.yukonga.miuix.kmp.basic.ButtonColors
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * The small composables the AI service form (ServiceConfigContent) calls from Java: labelled text fields, the
 * model picker, the card around the form, the outlined button and its colours, button texts.
 */
object AiFormParts {
    /** A field with its label above; [password] hides the text (the API key) until its toggle shows it. */
    @JvmStatic
    @Composable
    fun LabeledTextField(label: String, value: String, onValueChange: (String) -> Unit, placeholder: String,
        password: Boolean = false) {
        // A masked field shows or hides its text through the first commit's API Key toggle (MaskedTextLambda 0).
        val visible = remember { mutableStateOf(false) }
        val colors = LocalColors.current
        Column(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 6.dp)) {
            Text(label, fontSize = 13.sp, color = colors.onSurfaceVariantSummary)
            TextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                label = placeholder,
                singleLine = true,
                keyboardOptions = if (password) KeyboardOptions(keyboardType = KeyboardType.Password) else KeyboardOptions.Default,
                trailingIcon = if (password) ({ MaskedTextLambda(colors, visible, 0.toByte()).invoke(currentComposer, 0) }) else null,
                visualTransformation = if (password && !visible.value) PasswordVisualTransformation() else VisualTransformation.None,
            )
        }
    }

    /**
     * The model row: the selected model (editable), the fetch action ("获取模型", "获取中…" while [loading]) and the
     * fetched [models], each one tappable to select it.
     */
    @JvmStatic
    @Composable
    fun ModelSelector(selected: String, onSelect: (String) -> Unit, models: List<*>, loading: Boolean,
        enabled: Boolean, onFetch: () -> Unit) {
        val colors = LocalColors.current
        Column(Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 6.dp)) {
            Text("模型", fontSize = 13.sp, color = colors.onSurfaceVariantSummary)
            Row(Modifier.fillMaxWidth().padding(top = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                TextField(value = selected, onValueChange = onSelect, modifier = Modifier.weight(1f), label = "模型",
                    singleLine = true)
                Button(onClick = onFetch, modifier = Modifier.padding(start = 8.dp), enabled = enabled) {
                    Text(if (loading) "获取中…" else "获取模型", color = colors.onSecondaryContainer)
                }
            }
            for (item in models) {
                val model = item.toString()
                Text(
                    model,
                    Modifier.fillMaxWidth().clickable(enabled = enabled) { onSelect(model) }.padding(vertical = 8.dp),
                    color = if (model == selected) colors.primary else colors.onSurface,
                )
            }
        }
    }

    /** The card around a settings section. */
    @JvmStatic
    @Composable
    fun SummaryBanner(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
        Card(modifier = modifier, content = content)
    }

    /** The neutral container colours of the outlined button. */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun outlinedColors(composer: Composer): ButtonColors {
        val colors = composer.consume(LocalColors)
        return ButtonColors(colors.secondaryContainer, colors.disabledPrimaryButton)
    }

    /** A section title above a card (settings pages). */
    @JvmStatic
    @Composable
    fun SectionHeader(text: String) {
        Text(text, Modifier.padding(start = 26.dp, end = 26.dp, top = 16.dp, bottom = 8.dp), fontSize = 14.sp,
            color = LocalColors.current.onSurfaceVariantSummary)
    }

    /** Arrangement with [space] dp between children (rows and columns of the settings pages). */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** A row with [title] and an on/off state; tapping it while [enabled] calls [onChange] with the new value. */
    @JvmStatic
    @Composable
    fun SwitchRow(title: String, checked: Boolean, enabled: Boolean, onChange: (Boolean) -> Unit) {
        val colors = LocalColors.current
        Row(
            Modifier.fillMaxWidth().toggleable(value = checked, enabled = enabled, onValueChange = onChange)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, Modifier.weight(1f), color = if (enabled) colors.onSurface else colors.disabledOnPrimaryButton)
            Text(if (checked) "已开启" else "已关闭", color = if (checked) colors.primary else colors.onSurfaceVariantSummary)
        }
    }

    /** The WebDAV form's save button content ("保存"). */
    @JvmField
    val saveLabel: @Composable RowScope.() -> Unit = {
        Text("保存", color = LocalColors.current.onSecondaryContainer)
    }

    /** A button's text; [colors] null = the theme's; dimmed while not [enabled]. */
    @JvmStatic
    @Composable
    fun buttonText(text: String, enabled: Boolean, colors: Colors?) {
        val theme = colors ?: LocalColors.current
        Text(text, color = if (enabled) theme.onSecondaryContainer else theme.disabledOnPrimaryButton)
    }
}

/**
 * The AiSettings route's page: the first commit's top bar UiActionHandler 0 (AI 服务, its back pops the page), then the
 * AI service form (ServiceConfigContent kind 0, which builds kind 1 inside a card): name, service address, API key
 * (kept encrypted by CredentialStore under "ai-recommend"; the field stays empty once one is saved), model picker with
 * "获取模型", and the buttons 测试连接 (ServiceSubmitAction) and 保存 (ServiceFormAction). The status line shows the last
 * message.
 */
@Composable
fun AiSettingsScreen(backStack: SnapshotStateList<Any>) {
    val settings = koinInject<SongRepositoryImpl>()
    val credentials = koinInject<CredentialRepository>()
    val client = koinInject<AiChatClient>()
    val scope = rememberCoroutineScope()
    val colors = LocalColors.current
    val nameState = remember { mutableStateOf<Any?>("") }
    val addressState = remember { mutableStateOf<Any?>("") }
    val modelState = remember { mutableStateOf<Any?>("") }
    val keyState = remember { mutableStateOf<Any?>("") }
    val savedFlagState = remember { mutableStateOf<Any?>(false) }
    val modelsState = remember { mutableStateOf<Any?>(emptyList<String>()) }
    val loadingState = remember { mutableStateOf<Any?>(false) }
    val disabledState = remember { mutableStateOf<Any?>(false) }
    val messageState = remember { mutableStateOf<Any?>(null) }
    val testingState = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(settings) {
        nameState.value = settings.aiName.first()
        // The saved address, model and key as the first commit's SuggestionLoader (variant 3) reads them.
        val saved = SuggestionLoader(3, settings, null, credentials).invoke() as AiConfig
        addressState.value = saved.baseUrl
        modelState.value = saved.model
        savedFlagState.value = saved.apiKey.isNotEmpty()
    }
    val form = remember(settings, credentials, client, scope) {
        ServiceConfigContent(nameState, addressState, modelState, scope, credentials, client, settings, keyState,
            savedFlagState, modelsState, loadingState, disabledState, messageState, testingState, colors, 0)
    }
    val bar = remember(backStack) { UiActionHandler({ NavigationKt.popBackStack(backStack) }, 0.toByte()) }
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        bar.invoke(androidx.compose.runtime.currentComposer, 0)
        val message = messageState.value as String?
        if (message != null) {
            Text(message, Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = colors.onSurfaceVariantSummary)
        }
        form(PaddingValues(0.dp), androidx.compose.runtime.currentComposer, 0)
    }
}

/** Route group for TabBarLambda: AiSettings -> [AiSettingsScreen]. */
object AiSettingsRoutes : RouteRegistrar {
    override fun register(builder: NavEntryBuilder, backStack: SnapshotStateList<Any>) {
        builder.register(AiSettings::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> AiSettingsScreen(backStack) }
        }
    }
}
