// KEPT OUT (record, not in the build): functions of SourceLoadCoroutine.kt that are library internals (Compose lazy-list
// animateScrollToItem, coil3 RealImageLoader decode/execute), moved verbatim: nothing in the tree calls them
// and they need internals the libraries do not expose.
package unnamed

import android.content.Context
import com.alvetra.player.feature.sources.WebDavFormViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import android.content.ComponentCallbacks2
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.Density
import coil3.ComponentRegistry
import coil3.EventListener
import coil3.RealImageLoader
import coil3.fetch.FetchResult
import coil3.request.ImageRequest
import coil3.request.Options
import coil3.request.SuccessResult
import coil3.memory.MemoryCache

internal suspend fun CoroutineScope.sourceScrollToItem(
    density: Density,
    animatable: Animatable,
    position: ScrollPosition,
    layout: ItemLayout,
    offset: FloatValue,
    onSettled: SettleListener
) {
    // The offset arrives as a float in dp, and density converts it to pixels; at density 2.5, an 8
    // dp offset becomes 20 px.
    val offsetPx = density.toPx(DpValue.of(offset.floatValue()))
    // onSettled is wrapped in a SettleCallback with tag 2 and handed to animateToItem, and the
    // scroll starts from a 0.0f initial value.
    animateToItem(this, animatable, position.itemIndex(), offsetPx, layout, 0.0f, SettleCallback(onSettled, 2))
}

/**
 * This passes the decode straight to the engine without adding or changing anything.
 */
internal suspend fun sourceDecodeImage(
    engine: ImageEngine,
    fetchOutcome: FetchResult,
    components: ComponentRegistry,
    request: ImageRequest,
    mappedData: Any?,
    options: Options,
    listener: EventListener
): Any? = engine.decode(fetchOutcome, components, request, mappedData, options, listener)

internal suspend fun sourceExecuteImage(
    engine: ImageEngine,
    request: ImageRequest,
    mappedData: Any?,
    options: Options,
    listener: EventListener,
    cacheKey: MemoryCache.Key?,
    chain: ChainState?
): SuccessResult {
    // The request runs first, and the loader bookkeeping and caching below only happen once a
    // result exists.
    val result = engine.execute(request, mappedData, options, listener)

    val callbacks = engine.callbacks
    // The lock stops two concurrent executions from both seeing a null context and registering the
    // component callbacks twice.
    synchronized(callbacks) {
        // The loader is held weakly, so once it has been collected the callbacks are shut down
        // instead of registered.
        val loader = (callbacks.loaderRef as WeakReference<*>).get() as RealImageLoader?
        if (loader != null) {
            if (callbacks.context as Context? == null) {
                val context = loader.options.context
                callbacks.context = context
                context.registerComponentCallbacks(callbacks.componentCallbacks as ComponentCallbacks2)
            }
        } else {
            callbacks.shutdown()
        }
    }

    val cacheService = engine.cacheService
    var cached = false
    // The result goes into the memory cache only when a key was given, the request's memory policy
    // allows writes and the image is shareable.
    if (cacheKey != null && request.memoryPolicy.writeEnabled && result.image.isShareable()) {
        val memoryCache = cacheService.loader.memoryCache()
        if (memoryCache != null) {
            val extras = LinkedHashMap<String, Any>()
            // The sampled flag is always stored, but the disk cache key only when the result has
            // one.
            extras["coil#is_sampled"] = result.isSampled
            val diskCacheKey = result.diskCacheKey
            if (diskCacheKey != null) {
                extras["coil#disk_cache_key"] = diskCacheKey
            }
            val image = result.image
            val frozenExtras = extras.toMap()
            synchronized(memoryCache.lock) {
                val size = image.size()
                // A negative size throws IllegalStateException before the put, so nothing is
                // stored and cached stays false.
                check(size >= 0L) { "Image size must be non-negative: $size" }
                memoryCache.strongCache.put(cacheKey, image, frozenExtras, size)
                cached = true
            }
        }
    }

    // The memory cache key is reported only if the put happened, and without a chain
    // placeholderCached is false.
    return SuccessResult(
        result.image,
        request,
        result.origin,
        if (cached) cacheKey else null,
        result.diskCacheKey,
        result.isSampled,
        chain != null && chain.placeholderCached
    )
}
