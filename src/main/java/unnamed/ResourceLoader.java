package unnamed;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Single-method loader that turns an okhttp request into its response (the scripts' HTTP goes through it).
 */
public interface ResourceLoader {
  Response load(Request request);
}
