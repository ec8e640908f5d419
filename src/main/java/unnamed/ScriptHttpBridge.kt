package unnamed

import io.ktor.client.HttpClient

/** The HTTP client that script requests go out through (sendScriptRequest). */
interface ScriptHttpBridge {
    val client: HttpClient
}
