package unnamed

import java.util.concurrent.ConcurrentHashMap

/** A player state holder (BackgroundTaskContinuation 11's argument): its value providers by key. */
class PlaybackStateHolder {
    @JvmField
    val providers = ValueProviders()
}

/** Value providers by key: provide(key) { value } keeps the provider for that key, replacing an earlier one. */
class ValueProviders {
    private val providers = ConcurrentHashMap<Any, () -> Any?>()

    fun provide(key: Any, provider: () -> Any?) {
        providers[key] = provider
    }
}

/** The keys BackgroundTaskContinuation provides values under. */
object DataRequestHandler {
    /** The on/off value of BackgroundTaskContinuation 11 (its flag). */
    @JvmField
    val toggleKey = Any()
}
