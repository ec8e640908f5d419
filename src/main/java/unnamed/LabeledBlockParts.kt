package unnamed

import android.app.ActivityOptions
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * The pieces MediaHelpers.renderLabeledBlock (the screens' top bar: title, leading back/menu button, actions,
 * trailing content) names, written from that function: the default content/trailing slots (empty), the bar row
 * itself ([LabelRow], called through Widgets.labelRow from the decompiled code) and the restart lambdas.
 */
object LabeledBlockParts {
    /** Default actions slot (RowScope, Composer, Int): ASSUMED empty (the original default is not in the tree). */
    @JvmField
    val defaultContent: Function3<Any?, Any?, Any?, Any?> = object : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = Unit
    }

    /** Default trailing slot (Composer, Int): ASSUMED empty. */
    @JvmField
    val defaultTrailing: Function2<Any?, Any?, Any?> = object : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? = Unit
    }

    /**
     * The bar: leading icon, the title (one line, ellipsized, the theme's title style) and the actions in one row,
     * then the trailing content under it.
     */
    @JvmStatic
    @Composable
    fun LabelRow(
        title: String,
        leading: (@Composable () -> Unit)?,
        actions: (@Composable RowScope.() -> Unit)?,
        trailing: (@Composable () -> Unit)?,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                leading?.invoke()
                Text(
                    text = title,
                    modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                    style = MiuixTheme.textStyles.title3,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                actions?.invoke(this)
            }
            trailing?.invoke()
        }
    }
}

/**
 * The menu action the top bar's leading button runs when the screen gives no back callback (LambdaDispatcher kind
 * 24: 打开导航菜单). Nothing in the tree provides it yet: the default does nothing (ASSUMED).
 */
object LocalClock {
    @JvmField
    val current: ProvidableCompositionLocal<Function0<Any?>> = staticCompositionLocalOf {
        object : Function0<Any?> {
            override fun invoke(): Any? = null
        }
    }
}

/** Restart lambda of renderLabeledBlock's disabled branch (it draws nothing): calls it again with the same arguments. */
class DisabledBlockRestart(
    private val text: String,
    private val callback: Function0<Any?>?,
    private val leading: Function2<Any?, Any?, Any?>?,
    private val content: Function3<Any?, Any?, Any?, Any?>?,
    private val trailing: Function2<Any?, Any?, Any?>?,
    private val enabled: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        renderLabeledBlock(text, null, null, callback, leading, content, trailing, enabled, composer, changed or 1, defaults)
    }
}

/** Restart lambda of renderLabeledBlock: calls it again with the same arguments. */
class LabeledBlockRestart(
    private val text: String,
    private val modifier: Modifier?,
    private val label: String?,
    private val callback: Function0<Any?>?,
    private val leading: Function2<Any?, Any?, Any?>?,
    private val content: Function3<Any?, Any?, Any?, Any?>?,
    private val trailing: Function2<Any?, Any?, Any?>?,
    private val enabled: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        renderLabeledBlock(text, modifier, label, callback, leading, content, trailing, enabled, composer, changed or 1, defaults)
    }
}

/**
 * HELPER of MediaHelpers.sendPendingIntent from API 36: MODE_BACKGROUND_ACTIVITY_START_ALLOWED is deprecated there;
 * MODE_BACKGROUND_ACTIVITY_START_ALLOW_ALWAYS (3, not in the API-35 jar here) behaves the same.
 */
object ActivityOptionsSetup {
    private const val MODE_BACKGROUND_ACTIVITY_START_ALLOW_ALWAYS = 3

    @JvmStatic
    fun configureApi36(options: ActivityOptions) {
        options.setPendingIntentBackgroundActivityStartMode(MODE_BACKGROUND_ACTIVITY_START_ALLOW_ALWAYS)
    }
}
