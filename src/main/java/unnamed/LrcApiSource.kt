/*
 * Stores the LrcAPI base address in a DataStore preference and exposes it as a flow that falls
 * back to the default when unset. The client is given that flow rather than a fixed string.
 * verifyBaseUrl normalizes and checks user input before writing the key, so only addresses passing
 * its checks get stored.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import io.ktor.http.Url
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 第三方歌词接口（LrcAPI）数据源：默认地址 https://api.lrc.cx
 */
class LrcApiSource(private val dataSource: DataStore<Preferences>) {

    /** 第三方歌词接口基础地址设置项 */
    val baseUrlKey = stringPreferencesKey("scrape_lrcapi_base_url")

    /** 当前保存的第三方歌词接口基础地址，未设置时为默认地址 */
    val urlBinding: Flow<String> = dataSource.data.map { it[baseUrlKey] ?: DEFAULT_BASE_URL }

    /** The LrcAPI client following the saved base address (ScrapeReviewViewModel.apiClient). */
    @JvmField
    val client: LrcApiClient = LrcApiClient(urlBinding)

    /** What ViewModelActionFunction 9-11 await through hl4.n (READING: those lines only await it; no line completes it). */
    @JvmField
    val pending: CompletableDeferred<Unit> = CompletableDeferred()

    /** 校验并保存第三方歌词接口基础地址（必须为 http/https，为空时使用默认地址） */
    suspend fun verifyBaseUrl(line: String) {
        // Blank input means reset: it becomes the default address, which then goes through the
        // same checks.
        val text = line.trim()
        val url = when {
            text.isBlank() -> DEFAULT_BASE_URL
            else -> text
        }.trimEnd('/')

        val httpUrl = Url(url)

        /* 验证结果布尔值 */
        val isVerifySucceed = httpUrl.protocol.name in setOf("http", "https")
                && !httpUrl.host.isBlank()
                && httpUrl.user.isNullOrEmpty()
                && httpUrl.password.isNullOrEmpty()
                && httpUrl.parameters.isEmpty()
                && httpUrl.fragment.isEmpty()

        // Rejection throws before the edit, so the previously saved address stays in effect.
        if (!isVerifySucceed) {
            throw IllegalArgumentException("请填写不含账号、密码和查询参数的 HTTP 或 HTTPS 服务地址")
        }

        /* 存储变量 */
        dataSource.edit { it[baseUrlKey] = url }
    }

    private companion object {
        const val DEFAULT_BASE_URL = "https://api.lrc.cx"
    }
}
