/*
 * Routes lyrics fetches through one RateLimiter per provider: fetchCached turns a URL's host into
 * a provider key, gets or creates the limiter for that key under a lock, and hands the request to
 * RequestErrors.fetchLyrics wrapped in a RateLimitedCall. Limiters stay in the map for the life of
 * the cache and are shared by every call with the same key.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.LinkedHashMap;
import java.util.Locale;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class LyricsCache {
    /**
     * Built with 3, whose low bit selects the 250 ms interval.
     */
    public static final LyricsCache INSTANCE = new LyricsCache(3);
    public final Function0 clock;
    public final LinkedHashMap entries;
    public final Object lock;
    public final long ttlMillis;

    /**
     * Only bit 0 of i matters: set gives 250 ms, clear gives 800 ms, so 1 and 3 give 250 while 0
     * and 2 give 800.
     */
    public LyricsCache(int i) {
        LocalProviderFactory localProviderFactory = new LocalProviderFactory((byte) 29);
        long j = 800;
        this.ttlMillis = (i & 1) != 0 ? 250L : j;
        this.clock = localProviderFactory;
        this.lock = new Object();
        this.entries = new LinkedHashMap();
    }

    public final Object fetchCached(String str, Function2 function22, ContinuationImpl continuationImpl) {
        str.getClass();
        // HttpUrl.get throws IllegalArgumentException for a string that is not a valid http or
        // https URL; lowercasing with Locale.ROOT keeps host matching free of locale rules.
        String strLowerCase = okhttp3.HttpUrl.get(str).host().toLowerCase(Locale.ROOT);
        strLowerCase.getClass();
        // Requests are rate-limited per lyrics provider, keyed by the host's provider id.
        if (ResolveUtil.isSameOrSubpackage(strLowerCase, "gdstudio.xyz")) {
            strLowerCase = "gdstudio";
        } else if (ResolveUtil.isSameOrSubpackage(strLowerCase, "163.com") || ResolveUtil.isSameOrSubpackage(strLowerCase, "126.net")) {
            strLowerCase = "wy";
        } else if (ResolveUtil.isSameOrSubpackage(strLowerCase, "qq.com") || ResolveUtil.isSameOrSubpackage(strLowerCase, "gtimg.cn")) {
            strLowerCase = "tx";
        } else if (ResolveUtil.isSameOrSubpackage(strLowerCase, "kuwo.cn")) {
            strLowerCase = "kw";
        } else if (ResolveUtil.isSameOrSubpackage(strLowerCase, "kugou.com") || ResolveUtil.isSameOrSubpackage(strLowerCase, "kugou.net")) {
            strLowerCase = "kg";
        } else if (ResolveUtil.isSameOrSubpackage(strLowerCase, "migu.cn")) {
            strLowerCase = "mg";
        } else if (ResolveUtil.isSameOrSubpackage(strLowerCase, "apple.com") || ResolveUtil.isSameOrSubpackage(strLowerCase, "mzstatic.com")) {
            strLowerCase = "itunes";
        } else if (ResolveUtil.isSameOrSubpackage(strLowerCase, "lrclib.net")) {
            strLowerCase = "lrclib";
        } else if (ResolveUtil.isSameOrSubpackage(strLowerCase, "musicbrainz.org")) {
            strLowerCase = "musicbrainz";
        }
        // Hosts that match none of the checks keep their full lowercased host as the key, so each
        // gets its own limiter.
        String str2 = strLowerCase;
        Object obj = this.lock;
        RateLimiter rateLimiter;
        // The lock makes look-up-or-create atomic, so concurrent calls for one key share a single
        // limiter.
        synchronized (obj) {
            try {
                LinkedHashMap linkedHashMap = this.entries;
                Object obj2 = linkedHashMap.get(str2);
                if (obj2 == null) {
                    // The "musicbrainz" key never goes below 1000 ms: with the 250 ms default it
                    // gets 1000, and an interval above 1000 is kept. The interval is fixed when
                    // the limiter is first created.
                    obj2 = new RateLimiter(str2.equals("musicbrainz") ? Math.max(1000L, this.ttlMillis) : this.ttlMillis, this.clock);
                    linkedHashMap.put(str2, obj2);
                }
                rateLimiter = (RateLimiter) obj2;
            } catch (Throwable th) {
                throw th;
            }
        }
        // The request runs after the lock is released, so it never holds the lock.
        return RequestErrors.fetchLyrics(str, new RateLimitedCall(rateLimiter, function22, null), continuationImpl);
    }
}
