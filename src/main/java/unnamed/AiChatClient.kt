/*
 * Sends chat and model-list requests to a service that exposes "/chat/completions" and "/models"
 * endpoints with Bearer authentication, sharing one HTTP client. Both calls take the same path:
 * send, read the body as text, reject a non-success status, parse the body as a JSON object, then
 * pick out the wanted fields. Every failure except coroutine cancellation reaches the caller as an
 * ApiException, and any message that quotes the body cuts it to its first 200 characters.
 */
package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.HttpTimeout

class AiChatClient {
    /**
     * One client on the OkHttp engine, with the HttpTimeout plugin installed, is built per
     * instance and reused by both requests.
     */
    private val httpClient: HttpClient = run {
        val clientConfig = HttpClientConfig<OkHttpConfig>()
        clientConfig.install(HttpTimeout)
        HttpClient(OkHttpEngine(OkHttpConfig()), clientConfig)
    }

    /**
     * Returns the text of the first choice's message. The request carries exactly one system
     * message and one user message and asks for a non-streamed reply, so the whole answer arrives
     * in a single JSON body.
     */
    suspend fun chat(config: AiConfig, system: String, user: String, temperature: Double): String {
        val endpoint = UrlUtils.normalizeBase(config.baseUrl) + "/chat/completions"
        val json = buildJsonObject {
            put("model", config.model.trim())
            put("temperature", temperature)
            put("stream", JsonPrimitive(false))
            put(
                "messages",
                JsonArray(
                    listOf(
                        JsonObject(
                            linkedMapOf(
                                "role" to JsonPrimitive("system"),
                                "content" to JsonPrimitive(system),
                            )
                        ),
                        JsonObject(
                            linkedMapOf(
                                "role" to JsonPrimitive("user"),
                                "content" to JsonPrimitive(user),
                            )
                        ),
                    )
                ),
            )
        }.toString()
        val response = try {
            httpClient.post {
                method = HttpMethod.Post
                url(endpoint)
                contentType(ContentType.Application.Json)
                header("Authorization", "Bearer ${config.apiKey}")
                setBody(json)
            }
        } catch (error: CancellationException) {
            // Cancellation is rethrown unchanged so that cancelling the calling coroutine is not
            // turned into an ApiException.
            throw error
        } catch (error: Exception) {
            throw ApiException("AI 服务连接失败：${error.message}", error)
        }
        val resp = try {
            response.bodyAsText()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw ApiException("AI 响应读取失败：${error.message}", error)
        }
        // The body is read before the status check so that a failed status can still quote up to
        // 200 characters of what the service sent.
        if (!response.status.isSuccess()) {
            throw ApiException("AI 服务返回 ${response.status.value}：${resp.take(200)}", null)
        }
        // A body that fails to parse and one that parses to something other than an object, such
        // as a bare array, both become null here and raise the same error.
        val root = runCatching { JsonParsers.instance.parseToJsonElement(resp) as? JsonObject }.getOrNull()
            ?: throw ApiException("AI 响应不是合法 JSON：${resp.take(200)}", null)
        val choices = root["choices"] as? JsonArray
        val message = (choices?.firstOrNull() as? JsonObject)?.get("message") as? JsonObject
        val content = (message?.get("content") as? JsonPrimitive)?.contentOrNull
        // A blank content counts as missing. For example,
        // {"choices":[{"message":{"content":""}}],"error":{"message":"quota"}} falls through and
        // throws with "quota", while the same body without "error" throws the missing-content
        // message.
        if (!content.isNullOrBlank()) return content
        val error = ((root["error"] as? JsonObject)?.get("message") as? JsonPrimitive)?.contentOrNull
        throw ApiException(if (error != null) "AI 服务报错：$error" else "AI 响应缺少 content：${resp.take(200)}", null)
    }

    /**
     * Returns the model ids listed in the response's "data" array, using the same send, read,
     * status and parse steps as chat.
     */
    suspend fun listModels(baseUrl: String, apiKey: String): List<String> {
        val endpoint = UrlUtils.normalizeBase(baseUrl) + "/models"
        val response = try {
            httpClient.get(endpoint) {
                header("Authorization", "Bearer $apiKey")
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw ApiException("获取模型列表失败：${error.message}", error)
        }
        val resp = try {
            response.bodyAsText()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            throw ApiException("模型列表读取失败：${error.message}", error)
        }
        if (!response.status.isSuccess()) {
            throw ApiException("模型列表返回 ${response.status.value}：${resp.take(200)}", null)
        }
        val root = runCatching { JsonParsers.instance.parseToJsonElement(resp) as? JsonObject }.getOrNull()
            ?: throw ApiException("模型列表不是合法 JSON：${resp.take(200)}", null)
        val data = root["data"] as? JsonArray
            ?: throw ApiException("模型列表缺少 data：${resp.take(200)}", null)
        // Entries are dropped if they are not objects, have no primitive "id" with content, or
        // have an id that is empty after trimming. Duplicates keep their first position, so data
        // [{"id":" a "},{"id":"a"},{"id":""},"b"] gives ["a"].
        return data.mapNotNull { (it as? JsonObject)?.get("id")?.let { id -> (id as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { s -> s.isNotEmpty() } } }.distinct()
    }
}
