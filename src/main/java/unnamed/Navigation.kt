package unnamed

import com.alvetra.player.navigation.MusesRoute
import com.alvetra.player.navigation.Navigator
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * A screen named by its route string: the name a MusesRoute prints (its toString, "Settings", "History", ...), the
 * last part of its serial name. Only routes that need no argument can be named this way.
 */
class Destination(@JvmField val route: String) {
    /** The MusesRoute the name stands for, found the way the back stack decodes saved routes (MusesRouteSerializer). */
    @Suppress("UNCHECKED_CAST")
    fun toRoute(): MusesRoute =
        Json.decodeFromString(
            MusesRoute.Companion.serializer() as KSerializer<MusesRoute>,
            "{\"type\":\"com.alvetra.player.navigation.MusesRoute.$route\"}",
        )
}

object Navigation {
    /** Opens the destination's route on the navigator's back stack (on top, as the tree's other route changes do). */
    @JvmStatic
    fun navigate(navigator: Navigator, destination: Destination) {
        NavigationKt.bringToFront(navigator.backStack, destination.toRoute())
    }
}
