package unnamed;

import io.ktor.client.statement.HttpResponse;
import io.ktor.client.statement.HttpResponseKt;
import java.nio.charset.Charset;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** The body of a ktor response read as text (BackgroundTaskContinuation kind 13): HttpResponse.bodyAsText(charset). */
public final class TextReader {
    private TextReader() {
    }

    public static Object read(CoroutineScope response, Charset charset, Continuation continuation) {
        return HttpResponseKt.bodyAsText((HttpResponse) response, charset, continuation);
    }
}
