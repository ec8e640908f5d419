/*
 * An IOException that keeps an HTTP status code and builds its message from "http " and that code.
 */
package unnamed;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    public final int statusCode;

    public HttpStatusException(int code) {
        super(HashCombiner.combine("http ", code));
        this.statusCode = code;
    }
}
