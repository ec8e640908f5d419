package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import top.yukonga.miuix.kmp.nav.core.NavEntryBuilder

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
        val NAMES: List<String> = listOf("unnamed.SettingsPageRoutes", "unnamed.LocalLibraryRoutes", "unnamed.AiSettingsRoutes", "unnamed.SyncSettingsRoutes", "unnamed.SettingsRoutes", "unnamed.LibraryRoutes", "unnamed.OnlineRoutes", "unnamed.ScriptRoutes", "unnamed.ScrapeRoutes", "unnamed.CollectionRoutes")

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
