/*
 * A Ktor HTTP client on the OkHttp engine, with a JSON codec and per-host throttling state.
 * handleRateLimit records, per host, the epoch time until which that host is held back after a 429
 * or 403, and waitForRateLimit reads that entry. parseLooseJson turns JavaScript-style object text
 * into a JsonObject without throwing on bad input. The static request helpers route calls through
 * the class-wide lyricsCache with the caller's ContinuationImpl, which continuationImpl provides
 * for plain continuations.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import io.ktor.client.HttpClient;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.statement.HttpResponse;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;
import android.util.Log;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.plugins.HttpTimeoutKt;
import kotlin.jvm.functions.Function1;
import okhttp3.HttpUrl;

public final class HttpClient2 {
    /**
     * This static cache is shared by every instance and by both request helpers.
     */
    public static final LyricsCache lyricsCache = new LyricsCache(2);
    public final HttpClient httpClient;
    public final Json jsonParser;
    // Host -> time in epoch millis until which requests to that host are held back.
    public final LinkedHashMap rateLimitUntil;

    public HttpClient2() {
        HttpClientConfig builder = new HttpClientConfig();
        builder.install(HttpTimeoutKt.getHttpTimeout(), new TaskDispatcher((byte) 6));
        // The builder's engine configuration block runs on a fresh OkHttpConfig, so settings made
        // through the builder reach the engine built next.
        Function1 dispatch = builder.getEngineConfig$ktor_client_core();
        OkHttpConfig config = new OkHttpConfig();
        dispatch.invoke(config);
        OkHttpEngine transport = new OkHttpEngine(config);
        HttpClient client = new HttpClient(transport, builder, true);
        Json codec = Json.Default;
        this.httpClient = client;
        this.jsonParser = codec;
        // Every read and write of this map below locks the map itself.
        this.rateLimitUntil = new LinkedHashMap();
    }

    public static Object request(HttpClient2 client, String url, String key, ContinuationImpl continuation, int flags) {
        // A set bit 2 drops key and uses null instead. For example, flags 2 gives null and flags 0
        // keeps key.
        String keyOrNull = (flags & 2) != 0 ? null : key;
        // getClass() only forces a NullPointerException when client is null.
        client.getClass();
        return lyricsCache.fetchCached(url, new RequestBlock(client, url, keyOrNull, null), continuation);
    }

    public static Object requestMusicU(HttpClient2 client, String body, ContinuationImpl continuation) {
        client.getClass();
        // Every call passes the same fixed endpoint URL to fetchCached; only the body carried by
        // the RequestLambda differs.
        return lyricsCache.fetchCached(
                "https://u.y.qq.com/cgi-bin/musicu.fcg",
                new RequestLambda(client, body, null, (byte) 15),
                continuation);
    }

    /**
     * This method does not block. It reads the host's until-time under the lock and, if that time
     * is still ahead, only logs the seconds left, rounded up: 1500 ms left gives (1500 + 999) /
     * 1000 = 2. A host with no entry counts as 0, so it never warns.
     */
    public final void waitForRateLimit(String str) {
        long remaining;
        synchronized (this.rateLimitUntil) {
            String host = HttpUrl.get(str).host();
            Long until = (Long) this.rateLimitUntil.get(host);
            remaining = (until != null ? until.longValue() : 0L) - System.currentTimeMillis();
        }
        if (remaining <= 0) {
            return;
        }
        long seconds = (remaining + 999) / 1000;
        Log.w("HttpClient2", "平台请求受限，请在" + seconds + "秒后重试");
    }

    public final JsonObject parseLooseJson(String str) {
        Json json = this.jsonParser;
        // Turn single-quoted strings into double-quoted ones, leaving escapes and double-quoted text alone.
        StringBuilder sb = new StringBuilder(str.length() + 16);
        boolean inDoubleQuotes = false;
        int i = 0;
        while (i < str.length()) {
            char charAt = str.charAt(i);
            // A backslash and the character after it are copied as a pair, so an escaped quote
            // never toggles state or gets converted. A lone trailing backslash falls to the else
            // branch.
            if (charAt == '\\' && i + 1 < str.length()) {
                sb.append(charAt);
                sb.append(str.charAt(i + 1));
                i += 2;
            } else {
                if (charAt == '\"') {
                    inDoubleQuotes = !inDoubleQuotes;
                    sb.append(charAt);
                } else if (charAt == '\'' && !inDoubleQuotes) {
                    sb.append('\"');
                } else {
                    sb.append(charAt);
                }
                i++;
            }
        }
        // Bare undefined values become null, with no space or one space after the colon. The match
        // is case-sensitive.
        String withoutUndefined = StringsKt.replace(sb.toString(), ":undefined", ":null", false);
        String cleaned = StringsKt.replace(withoutUndefined, ": undefined", ": null", false);
        Object first;
        try {
            Object parseToJsonElement = json.parseToJsonElement(cleaned);
            // A parse that yields a non-object counts as no result, and an exception becomes a
            // Failure that is mapped to null below.
            first = parseToJsonElement instanceof JsonObject ? parseToJsonElement : null;
        } catch (Throwable th) {
            first = new Result.Failure(th);
        }
        JsonObject jsonObject = (JsonObject) (first instanceof Result.Failure ? null : first);
        if (jsonObject != null) {
            // An empty object from the cleaned text is not accepted yet, so the original string is
            // tried. For {}, both parses are empty and the second empty object is returned.
            if (!jsonObject.isEmpty()) {
                return jsonObject;
            }
        }
        Object second;
        try {
            // The untouched input comes second. Its object wins even when empty; otherwise the
            // empty first object is used, then a new empty object, so bad input never throws.
            Object parseToJsonElement2 = json.parseToJsonElement(str);
            second = parseToJsonElement2 instanceof JsonObject ? parseToJsonElement2 : null;
        } catch (Throwable th2) {
            second = new Result.Failure(th2);
        }
        JsonObject jsonObject2 = (JsonObject) (second instanceof Result.Failure ? null : second);
        JsonObject result;
        if (jsonObject2 != null) {
            result = jsonObject2;
        } else if (jsonObject != null) {
            result = jsonObject;
        } else {
            result = new JsonObject(kotlin.collections.MapsKt.emptyMap());
        }
        return result;
    }

    public final void handleRateLimit(HttpResponse response, String str) {
        long delay;
        // Only 429 and 403 set a hold. Other successful responses return silently, and other
        // failures are only logged with their status.
        if (response.getStatus().getValue() != 429 && response.getStatus().getValue() != 403) {
            if (io.ktor.http.HttpStatusCodeKt.isSuccess(response.getStatus())) {
                return;
            }
            Log.w("HttpClient2", "http " + response.getStatus().getValue());
            return;
        }
        // Retry-After may hold seconds or an HTTP date; without a usable value the wait is 60 s.
        retryDelay:
        {
            // The delay starts at 1000 ms, which is also the floor for a numeric header.
            // Retry-After: 120 gives 120000 ms, 0 stays at 1000, and seconds above 31536000 are
            // capped at that value.
            if (response.getStatus().getValue() == 429) {
                String retryAfter = response.getHeaders().get("Retry-After");
                long currentTimeMillis = System.currentTimeMillis();
                delay = 1000;
                if (retryAfter != null) {
                    String trimmed = StringsKt.trim((CharSequence) retryAfter).toString();
                    if (trimmed != null) {
                        Number seconds = StringsKt.toLongOrNull(trimmed);
                        if (seconds != null) {
                            Number nonNegative = seconds.longValue() < 0 ? null : seconds;
                            if (nonNegative != null) {
                                long capped = nonNegative.longValue();
                                if (capped > 31536000) {
                                    capped = 31536000;
                                }
                                long millis = capped * 1000;
                                if (millis >= 1000) {
                                    delay = millis;
                                }
                                break retryDelay;
                            }
                        }
                    }
                }
                // This is reached when the header is missing, not a number, or negative. A date in
                // the past or under a second away keeps 1000 ms, and any parse failure, including
                // a null header, gives 60000 ms.
                try {
                    long untilDate = ZonedDateTime.parse(retryAfter, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli()
                            - currentTimeMillis;
                    if (untilDate >= 1000) {
                        delay = untilDate;
                    }
                } catch (Exception e) {
                    delay = 60000;
                }
            } else {
                // A 403 never reads the header and holds the host for 30000 ms.
                delay = 30000;
            }
        }
        synchronized (this.rateLimitUntil) {
            // The hold is stored as an absolute epoch time and replaces any earlier entry for the
            // host.
            this.rateLimitUntil.put(HttpUrl.get(str).host(), Long.valueOf(System.currentTimeMillis() + delay));
        }
        Notifier.INSTANCE.show("平台暂时限制访问，请稍后重试（HTTP " + response.getStatus().getValue() + "）");
    }

    /**
     * HELPER (not first-commit code): the static methods above take the caller's state-machine
     * continuation. The Kotlin suspend forms (HttpClient2Calls.kt) hand theirs in here; one that is
     * not a ContinuationImpl is wrapped in a pass-through one that resumes it with the same result.
     */
    public static ContinuationImpl continuationImpl(Continuation continuation) {
        return continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : new PassThrough(continuation);
    }

    private static final class PassThrough extends ContinuationImpl {
        PassThrough(Continuation completion) {
            super(completion);
        }

        @Override
        protected Object invokeSuspend(Object result) {
            // A failed result is rethrown, so the continuation machinery resumes the wrapped
            // continuation with that exception instead of a value.
            ResultKt.throwOnFailure(result);
            return result;
        }
    }
}
