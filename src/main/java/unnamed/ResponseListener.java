/*
 * Callback pair for a request: onFailure receives an IOException, onSuccess an OkHttp Response.
 */
package unnamed;

import java.io.IOException;

public interface ResponseListener {
    void onFailure(IOException e2);

    void onSuccess(okhttp3.Response result);
}
