/*
 * Exposes three ktor ContentType constants. Form-urlencoded and JSON come from
 * ContentType.Application, and text/plain is built in the static initializer.
 */
package unnamed;

import io.ktor.http.ContentType;
import kotlin.collections.EmptyList;

abstract public class MediaTypes {
    public static final ContentType PLAIN_TEXT;
    public static final ContentType form = ContentType.Application.INSTANCE.getFormUrlEncoded();
    public static final ContentType json = ContentType.Application.INSTANCE.getJson();

    static {
        // Each text type built here shares one empty parameter list, so PLAIN_TEXT carries no
        // charset or other parameter.
        EmptyList parameters;
        new ContentType("text", "*", parameters = EmptyList.INSTANCE);
        PLAIN_TEXT = new ContentType("text", "plain", parameters);
        new ContentType("text", "css", parameters);
        new ContentType("text", "csv", parameters);
        new ContentType("text", "html", parameters);
        new ContentType("text", "javascript", parameters);
        new ContentType("text", "markdown", parameters);
        new ContentType("text", "vcard", parameters);
        new ContentType("text", "xml", parameters);
        new ContentType("text", "event-stream", parameters);
    }
}
