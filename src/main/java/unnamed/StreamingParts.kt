package unnamed

import android.content.Context
import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import com.alvetra.player.core.media.playback.PlaybackService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/** The cache for streamed songs (an optional Koin service: without it the service streams through its media cache only). */
interface StreamingCache {
    val cache: Cache
}

/** The streaming cache over a media3 Cache; evict drops what is cached for one stream URL (the default cache key is the URL). */
class DefaultStreamingCache(override val cache: Cache) : StreamingCache {
    fun evict(url: String) {
        cache.removeResource(url)
    }
}

/** Settings of streamed playback: whether streams go through the streaming cache. */
data class StreamSettings(val cacheEnabled: Boolean) {
    companion object {
        @JvmField
        val DEFAULT = StreamSettings(cacheEnabled = true)
    }
}

/** The stream settings in effect; data sources read it on every open. */
class StreamSettingsHolder {
    @Volatile
    var value: StreamSettings = StreamSettings.DEFAULT
}

/** Loads the stream settings (a Koin service): SharedPreferences "stream_settings". */
class StreamSettingsRepository(val context: Context) {
    suspend fun load(): StreamSettings = withContext(Dispatchers.IO) {
        val prefs = context.getSharedPreferences("stream_settings", Context.MODE_PRIVATE)
        StreamSettings(cacheEnabled = prefs.getBoolean("cache_enabled", StreamSettings.DEFAULT.cacheEnabled))
    }
}

/** Hands the current settings to the data sources; onRead sees each value handed out. */
class StreamSettingsProvider(val holder: StreamSettingsHolder, val onRead: (Any?) -> Any?) : () -> StreamSettings {
    override fun invoke(): StreamSettings {
        val settings = holder.value
        onRead(settings)
        return settings
    }
}

/** The settings for one data source: the provider's, or fallback when given (mask: the caller's default-argument bits). */
class StreamSettingsResolver(val provider: StreamSettingsProvider, val fallback: StreamSettings?, val mask: Int) {
    fun resolve(): StreamSettings = fallback ?: provider()
}

/**
 * Service hooks of the streaming data sources. Tag 0: a stream was opened, (item uri, url) becomes
 * the service's current stream source. Tag 1: a stream failed to open: the source is cleared if it
 * was the current one.
 */
class ServiceHook(val service: PlaybackService, val tag: Int) : (Pair<*, *>) -> Unit {
    override fun invoke(source: Pair<*, *>) {
        when (tag) {
            0 -> service.currentStreamSource = source
            else -> if (service.currentStreamSource == source) service.currentStreamSource = null
        }
        StreamSourceBus.current.value = service.currentStreamSource
    }
}

/** The (item uri, url) of the stream the service has open now (ServiceHook), for the player screen's source dialog. */
object StreamSourceBus {
    @JvmField
    val current = kotlinx.coroutines.flow.MutableStateFlow<Pair<*, *>?>(null)
}

/** Tag 3: the URI of the service's current item (the key the streaming sources record). */
class ServiceContextHook(val service: PlaybackService, val tag: Int) : () -> String? {
    override fun invoke(): String? = service.mediaSession?.player?.currentMediaItem?.localConfiguration?.uri?.toString()
}

/**
 * Data sources for the player when a streaming cache exists: http(s) streams read through the
 * streaming cache (when the settings allow), everything else through upstream; every open and
 * failed open of a stream is reported to the hooks with (item uri, url).
 */
class CachingDataSourceFactory(
    val upstream: DataSource.Factory,
    val streamingCache: StreamingCache,
    val onOpened: (Pair<*, *>) -> Unit,
    val settings: StreamSettingsResolver,
    val itemUri: () -> String?,
    val onFailed: (Pair<*, *>) -> Unit,
) : DataSource.Factory {
    override fun createDataSource(): DataSource = StreamingDataSource(this)
}

class StreamingDataSource(val factory: CachingDataSourceFactory) : DataSource {
    val listeners = ArrayList<TransferListener>()
    var delegate: DataSource? = null

    override fun addTransferListener(transferListener: TransferListener) {
        listeners.add(transferListener)
    }

    override fun open(dataSpec: DataSpec): Long {
        val url = dataSpec.uri.toString()
        val stream = url.startsWith("http", ignoreCase = true)
        val source = if (stream && factory.settings.resolve().cacheEnabled) {
            CacheDataSource(
                factory.streamingCache.cache,
                factory.upstream.createDataSource(),
                CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            )
        } else {
            factory.upstream.createDataSource()
        }
        listeners.forEach { source.addTransferListener(it) }
        delegate = source
        val pair = Pair(factory.itemUri(), url)
        try {
            val length = source.open(dataSpec)
            if (stream) factory.onOpened(pair)
            return length
        } catch (e: IOException) {
            if (stream) factory.onFailed(pair)
            throw e
        }
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int = delegate!!.read(buffer, offset, length)

    override fun getUri(): Uri? = delegate?.uri

    override fun getResponseHeaders(): Map<String, List<String>> = delegate?.responseHeaders ?: emptyMap()

    override fun close() {
        val source = delegate
        delegate = null
        source?.close()
    }
}

/** Load error policy of the media sources: the default policy with at least retryCount retries per load. */
class StreamLoadErrorPolicy(retryCount: Int) : DefaultLoadErrorHandlingPolicy(retryCount)
