@file:JvmName("HttpClient2Calls")

package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Suspend-callable forms of HttpClient2's compiled-Kotlin static methods (request(client, url, key,
// continuation, flags) / requestMusicU(client, body, continuation)), which Kotlin cannot call as
// suspend functions. `referer` is the static's `key`; left out, it is null (the static's flags bit 2).

suspend fun HttpClient2.request(url: String, referer: String? = null): String =
    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        HttpClient2.request(this, url, referer, HttpClient2.continuationImpl(cont), 0)
    } as String

suspend fun HttpClient2.requestMusicU(body: String): String =
    suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        HttpClient2.requestMusicU(this, body, HttpClient2.continuationImpl(cont))
    } as String
