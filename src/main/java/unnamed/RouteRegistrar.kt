package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import top.yukonga.miuix.kmp.nav.core.NavEntryBuilder

/** A group of route -> screen registrations for the navigation host (TabBarLambda names each group). */
interface RouteRegistrar {
    fun register(builder: NavEntryBuilder, backStack: SnapshotStateList<Any>)
}
