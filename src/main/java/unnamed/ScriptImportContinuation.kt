/*
 * Imports a user script as a playback source and downloads script text over HTTP.
 * scriptImportContinuation sets importState to loading and checks that the script is non-blank and
 * declares at least one source. It then saves and loads the script under the id
 * LxScriptsViewModel.sourceIdFor gives, upserts an ONLINE source row, reloads sources and makes
 * that id preferred before reporting success. Cancellation is rethrown, and any other exception
 * becomes an ImportError. loadScriptRequest waits on a rate limiter, sends a GET with the given
 * headers and timeouts, and returns the UTF-8 body or throws on a non-success status.
 */
package unnamed

import com.alvetra.player.core.data.db.SourceEntity
import com.alvetra.player.feature.sources.LxScriptsViewModel
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.http.takeFrom
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun scriptImportContinuation(
    model: LxScriptsViewModel,
    script: String,
    sourceName: String,
) {
    val loader = model.scriptLoader
    val progress = model.importState
    progress.value = ImportLoading
    try {
        // A failed require throws IllegalArgumentException, which the catch below turns into an
        // ImportError with this message.
        require(!script.isBlank()) { "脚本内容为空。" }
        val header = loader.parseHeader(script)
        require(header.sources.isNotEmpty()) { "脚本未声明任何音源，无法导入。" }

        val target = LxScriptsViewModel.sourceIdFor(script)
        val name = sourceName.trim()
        (model.scriptRepository as ScriptSource).save(target, script, name, true)
        loader.load(target, script)

        // Both timestamps of the upserted row take this same instant.
        val now = AppContext.instance.clock().nowMillis()
        // A blank declared name falls back to the generated id
        val displayName = header.info.name?.takeIf { !it.isBlank() } ?: target
        (model.sourceRepository as SourceRepository2).sourceDao.upsert(
            SourceEntity(
                id = target,
                name = displayName,
                type = "ONLINE",
                url = null,
                path = target,
                username = null,
                createdAt = now,
                updatedAt = now,
            )
        )
        // Runs after the upsert, and the preferred source is set only after that.
        model.reloadSources()
        model.sourcePreferences.setPreferredSource(target)
        model.message.value = "已添加并设为优先音源"
        progress.value = ImportSuccess
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        // Exceptions with a null message get a fixed fallback text.
        progress.value = ImportError(error.message ?: "脚本校验失败。")
    }
}

internal suspend fun loadScriptRequest(
    url: String,
    limiter: RateLimiter,
    headers: Map<String, String>,
    timeoutMs: Long,
    dispatcher: ScriptDownloader,
): String {
    // Waits on the limiter before the request is built, so every download is spaced by it.
    limiter.waitForInterval()
    val request = HttpRequestBuilder()
    request.url.takeFrom(url)
    for ((name, value) in headers) {
        request.header(name, value)
    }

    val options = HttpTimeoutConfig()
    // The whole-request limit is fixed at 15000 ms, while the socket timeout comes from the
    // caller.
    options.requestTimeoutMillis = 15000L
    options.socketTimeoutMillis = timeoutMs
    request.timeout { requestTimeoutMillis = options.requestTimeoutMillis; socketTimeoutMillis = options.socketTimeoutMillis }
    request.method = HttpMethod.Get

    val response = HttpStatement(request, dispatcher.client).execute()
    // The body is read before the status check, and a failure reports only the numeric status
    // code.
    val body = response.bodyAsText(Charsets.UTF_8)
    if (!response.status.isSuccess()) {
        throw HttpStatusException(response.status.value)
    }
    return body
}
