package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.alvetra.player.navigation.MusesRoute
import top.yukonga.miuix.kmp.nav.core.NavEntry
import top.yukonga.miuix.kmp.nav.core.NavEntryBuilder

/**
 * Route group for TabBarLambda: the pages the Settings page opens
 * besides the ones with their own groups (SyncSettings: SyncSettingsRoutes). AppUpdate -> [AppUpdateScreen] (opened
 * from the Settings page's 应用更新 row, SettingsRows.ActionRow, and from the about rows' update check when it finds a
 * release, and from the Mine tab's 检查更新 row, NavigateLambda 6). Settings itself is registered by TabBarLambda.
 */
object SettingsRoutes : RouteRegistrar {
    override fun register(builder: NavEntryBuilder, backStack: SnapshotStateList<Any>) {
        builder.register(MusesRoute.AppUpdate::class) { key ->
            NavEntry(key, key, emptyMap()) { _: Any -> AppUpdateScreen(backStack) }
        }
    }
}
