/*
 * Immutable HTTP response record. The constructor requires request, protocol, message, body and
 * trailers, and it derives isSuccessful from the status code. close releases the body, and
 * newBuilder copies every field into an okhttp3 Response.Builder so that a modified response can
 * be built. The linked network, cache, prior and previous responses are stored exactly as given.
 */
package unnamed;

import java.io.Closeable;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.TrailersSource;
import okhttp3.internal.connection.Exchange;

public final class Response implements Closeable {
    public final Response cacheResponse;
    public final ResponseBody body;
    public final int code;
    public final Headers headers;
    public final Handshake handshake;
    public final Exchange exchange;
    public final boolean isSuccessful;
    public final String message;
    public final Request request;
    public final okhttp3.Response networkResponse;
    public final Protocol protocol;
    public final Response priorResponse;
    public final Response previous;
    public final long receivedResponseAtMillis;
    public final long sentRequestAtMillis;
    public final TrailersSource trailers;

    public Response(Request request, Protocol protocol, String message, int code, Handshake handshake, Headers headers, ResponseBody body, okhttp3.Response networkResponse, Response priorResponse, Response cacheResponse, Response previous, long sentRequestAtMillis, long receivedResponseAtMillis, Exchange exchange, TrailersSource trailers) {
        // A null request, protocol, message, body or trailers throws NullPointerException here.
        // Handshake, headers and the linked responses are not checked.
        request.getClass();
        protocol.getClass();
        message.getClass();
        body.getClass();
        trailers.getClass();
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.networkResponse = networkResponse;
        this.priorResponse = priorResponse;
        this.cacheResponse = cacheResponse;
        this.previous = previous;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;
        this.trailers = trailers;
        // Only 2xx codes count as success, so 204 is successful while 199 and 300 are not.
        this.isSuccessful = 200 <= code && code < 300;
    }

    /**
     * Looks the name up in the response's headers and gives null when the header is absent. A null
     * response throws NullPointerException first.
     */
    public static String headerValue(Response response, String name) {
        response.getClass();
        String value = response.headers.get(name);
        return value == null ? null : value;
    }

    @Override
    public final void close() {
        // Closing the response closes its body, which the constructor has already checked is
        // non-null.
        this.body.close();
    }

    public final okhttp3.Response.Builder newBuilder() {
        // The defaults set first (code -1, empty body and empty trailers) are all overwritten
        // below, because every field is then copied from this response.
        okhttp3.Response.Builder builder = new okhttp3.Response.Builder(0);
        builder.code = -1;
        builder.body = ResponseBody.EMPTY;
        builder.trailers = TrailersSource.EMPTY;
        builder.request = this.request;
        builder.protocol = this.protocol;
        builder.code = this.code;
        builder.message = this.message;
        builder.handshake = this.handshake;
        builder.headers = HeaderCopier.copyOf(this.headers);
        builder.body = this.body;
        builder.networkResponse = this.networkResponse;
        builder.priorResponse = this.priorResponse;
        builder.cacheResponse = this.cacheResponse;
        builder.previous = this.previous;
        builder.sentRequestAtMillis = this.sentRequestAtMillis;
        builder.receivedResponseAtMillis = this.receivedResponseAtMillis;
        builder.exchange = this.exchange;
        builder.trailers = this.trailers;
        return builder;
    }

    @Override
    public final String toString() {
        // Only protocol, code, message and request URL appear in the text; body and headers are
        // left out.
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request.url() + "}";
    }
}
