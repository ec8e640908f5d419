package unnamed;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The OkHttp interceptors ViewModelFactory2 puts on its two clients (kind 14: tag 0; kind 15: tag 2 then tag 1).
 * Tags 0 and 1 hold the PathMatcher: a request under a WebDAV source root that carries no Authorization header
 * gets that source's Basic credentials (PathMatcher.findBestMatch), so streamed and downloaded WebDAV files
 * authenticate like WebDavClient's own requests. Tag 2 holds the ScrapeConfig of ViewModelFactory2 kind 12; what
 * it does with the request is not in the tree (ASSUMED: nothing, the request goes on unchanged).
 */
public final class PathInterceptor implements Interceptor {
    public final Object target;
    public final byte tag;

    public PathInterceptor(Object target, byte tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        switch (tag) {
            case 0:
            case 1: {
                if (request.header("Authorization") == null) {
                    String authorization = ((PathMatcher) target).findBestMatch(request.url().toString());
                    if (authorization != null) {
                        request = request.newBuilder().header("Authorization", authorization).build();
                    }
                }
                return chain.proceed(request);
            }
            default:
                return chain.proceed(request);
        }
    }
}
