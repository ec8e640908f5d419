package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alvetra.player.settings.SettingsViewModel
import org.koin.compose.viewmodel.koinViewModel
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.nav.core.NavEntryBuilder
import top.yukonga.miuix.kmp.theme.LocalColors

/**
 * A group of route -> screen registrations for the navigation host (TabBarLambda). TabBarLambda looks each group up
 * by its class name ([NAMES]), so a group whose screens are not in the build yet is skipped (its routes then fail with
 * the host's "No entry { } registered" error) instead of keeping the whole navigation out of the build.
 */
interface RouteRegistrar {
    fun register(builder: NavEntryBuilder, backStack: SnapshotStateList<Any>)

    companion object {
        /** The groups, by class name (objects). */
        @JvmField
        val NAMES: List<String> = listOf("unnamed.LocalLibraryRoutes", "unnamed.AiSettingsRoutes", "unnamed.SyncSettingsRoutes")

        /** The group named [name], or null when its class is not in the build. */
        @JvmStatic
        fun find(name: String): RouteRegistrar? = try {
            Class.forName(name).getField("INSTANCE").get(null) as RouteRegistrar
        } catch (missing: ClassNotFoundException) {
            null
        } catch (missing: NoClassDefFoundError) {
            null
        }
    }
}

/**
 * The Settings route's page (job 2: MainActivity's OPEN_SETTINGS intent puts MusesRoute.Settings on top of the back
 * stack). It resolves the SettingsViewModel factory and shows the page title with a back action. The page body of the
 * first commit is SearchAndSyncContent mode 1 (sections 播放 / 下载 / 数据同步 / about); the screen that builds it is not
 * in the tree and it does not compile yet (A10's file), so the body is empty here.
 */
@Composable
fun SettingsScreen(backStack: SnapshotStateList<Any>) {
    koinViewModel<SettingsViewModel>()
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("返回", Modifier.clickable { NavigationKt.popBackStack(backStack) }.padding(end = 16.dp),
                color = LocalColors.current.primary)
            Text("设置", fontSize = 22.sp)
        }
    }
}
