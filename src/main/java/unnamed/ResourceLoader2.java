/*
 * Suspend body with three jobs chosen by the mode byte. Mode 0 asks the public GitHub releases API
 * for the latest release and returns a tag and page-link pair or null. Mode 1 reads a local file
 * named by a path or file: URI into a byte array of bounded size, or returns null. Any other mode
 * downloads script text over HTTP or HTTPS. invoke builds a fresh copy through create and runs it,
 * with input and mode carried over. Failures in the first two modes become null, while the
 * download mode throws.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlinx.serialization.json.Json;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class ResourceLoader2 extends SuspendLambdaBase implements Function2<Object, Object, Object> {
   /**
    * Selects the branch in create and invokeSuspend. Input goes into the User-Agent header in mode
    * 0, names the file in mode 1 and is the URL otherwise.
    */
   public final byte mode;
   public final String input;

   public ResourceLoader2(String input, Continuation completion, byte mode) {
      super(2, completion);
      this.mode = mode;
      this.input = input;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      byte mode = this.mode;
      Unit unit = Unit.INSTANCE;
      CoroutineScope taskScope = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      // All three branches do the same thing: create a copy bound to the completion, then run its
      // body with Unit.
      switch (mode) {
         case 0:
            return ((ResourceLoader2) this.create(continuation, taskScope)).invokeSuspend(unit);
         case 1:
            return ((ResourceLoader2) this.create(continuation, taskScope)).invokeSuspend(unit);
         default:
            return ((ResourceLoader2) this.create(continuation, taskScope)).invokeSuspend(unit);
      }
   }

   @Override
   public Continuation create(Continuation completion, Object value) {
      byte mode = this.mode;
      String input = this.input;
      switch (mode) {
         case 0:
            return new ResourceLoader2(input, completion, (byte) 0);
         case 1:
            return new ResourceLoader2(input, completion, (byte) 1);
         default:
            return new ResourceLoader2(input, completion, (byte) 2);
      }
   }

   @Override
   public Object invokeSuspend(Object result) {
      try {
         byte mode = this.mode;
         String input = this.input;
         switch (mode) {
            case 0: {
               // Rethrows a failure carried in the resumption result before any work starts.
               ResultUtils.throwOnFailure(result);
               HttpURLConnection connection = null;
               Object release = null;
               try {
                  connection = (HttpURLConnection) new URL("https://api.github.com/repos/exampledev/player/releases/latest")
                     .openConnection();
                  connection.setRequestMethod("GET");
                  // The Accept header asks for the v3 JSON media type; both timeouts are 10
                  // seconds.
                  connection.setRequestProperty("Accept", "application/vnd.github.v3+json");
                  connection.setRequestProperty("User-Agent", "Muses/" + input);
                  connection.setConnectTimeout(10000);
                  connection.setReadTimeout(10000);
                  // Any status other than 200 leaves release null without reading the body.
                  if (connection.getResponseCode() == 200) {
                     InputStream inputStream = connection.getInputStream();
                     Charset charset = Charsets.UTF_8;
                     InputStreamReader reader = new InputStreamReader(inputStream, charset);
                     String body = TextStreamsKt.readText(new BufferedReader(reader, 8192));
                     JsonObject json = JsonUtils.asObject(Json.Default.parseToJsonElement(body));
                     // A missing tag_name or html_url key yields null for that value.
                     JsonElement tagItem = (JsonElement) json.get("tag_name");
                     String tag;
                     if (tagItem != null) {
                        tag = JsonUtils.contentOrNull(JsonUtils.asPrimitive(tagItem));
                     } else {
                        tag = null;
                     }

                     JsonElement urlItem = (JsonElement) json.get("html_url");
                     String htmlUrl;
                     if (urlItem != null) {
                        htmlUrl = JsonUtils.contentOrNull(JsonUtils.asPrimitive(urlItem));
                     } else {
                        htmlUrl = null;
                     }

                     if (tag != null) {
                        Pattern pattern = Pattern.compile("v[0-9]+(?:[.][0-9]+){2,3}");
                        if (pattern.matcher(tag).matches()
                           && htmlUrl != null
                           && StringHelpers.startsWith(htmlUrl, "https://github.com/exampledev/player/releases/tag/", false)) {
                           release = new Pair(tag, htmlUrl);
                        }
                     }
                  }
               } catch (Exception e) {
                  // a failed update check yields no release
                  return null;
               } finally {
                  // This runs after the catch's return too, so the connection is released on every
                  // path.
                  if (connection != null) {
                     connection.disconnect();
                  }
               }

               return release;
            }
            case 1: {
               CoroutineContext context = this.getContext();
               ResultUtils.throwOnFailure(result);
               FileInputStream stream;
               try {
                  // Cancellation is checked before opening and before every chunk.
                  // CancellationException is rethrown rather than turned into null, so a cancelled
                  // caller is not handed a result.
                  LayoutUtils.ensureActive(context);
                  File file;
                  if (StringHelpers.startsWith(input, "file:", false)) {
                     file = new File(new URI(input));
                  } else {
                     file = new File(input);
                  }

                  // Directories, missing files and files longer than 20971520 bytes return null
                  // before the stream is opened.
                  if (!file.isFile() || file.length() > 20971520L) {
                     return null;
                  }

                  stream = new FileInputStream(file);
               } catch (CancellationException e) {
                  throw e;
               } catch (Exception e) {
                  return null;
               }

               try {
                  byte[] bytes;
                  try {
                     ByteArrayOutputStream output = new ByteArrayOutputStream(Math.min(20971520, 8192));
                     int bufferSize = Math.min(20971520, 8192);
                     byte[] buffer = new byte[bufferSize];
                     while (true) {
                        LayoutUtils.ensureActive(context);
                        // Each read asks for at most 8192 bytes and at most one byte past the
                        // limit, so growth after the length check is caught. With 20971512 bytes
                        // stored the request is 9: a read of 8 fits, and a later read of 1 exceeds
                        // the limit and gives null.
                        int read = stream.read(buffer, 0, (int) Math.min(bufferSize, 20971521L - output.size()));
                        if (read < 0) {
                           bytes = output.toByteArray();
                           break;
                        }

                        // files above the size limit are not returned
                        if (read > 20971520 - output.size()) {
                           bytes = null;
                           break;
                        }

                        output.write(buffer, 0, read);
                     }
                  } catch (Throwable e) {
                     // On any throwable the stream is closed through BundleCopier.closeFinally and
                     // the throwable is rethrown; on normal exit it is closed before returning.
                     BundleCopier.closeFinally(stream, e);
                     throw e;
                  }

                  stream.close();
                  return bytes;
               } catch (CancellationException e) {
                  throw e;
               } catch (Exception e) {
                  return null;
               }
            }
            default: {
               ResultUtils.throwOnFailure(result);
               if (StringHelpers.startsWith(input, "https://", false) || StringHelpers.startsWith(input, "http://", false)) {
                  HttpURLConnection connection = (HttpURLConnection) new URL(input).openConnection();
                  // Connect timeout is 15 seconds and read timeout is 30 seconds.
                  connection.setConnectTimeout(15000);
                  connection.setReadTimeout(30000);
                  try {
                     int responseCode = connection.getResponseCode();
                     // Any non-2xx status throws IOException, with a dedicated message for 404.
                     if (200 > responseCode || responseCode >= 300) {
                        throw new IOException(
                           responseCode == 404 ? "脚本地址不存在（HTTP 404）" : "下载脚本失败（HTTP " + responseCode + "）"
                        );
                     }

                     InputStream inputStream = connection.getInputStream();
                     Object content;
                     try {
                        content = AudioUtilsKtKt.readScriptText(inputStream);
                     } catch (Throwable e) {
                        BundleCopier.closeFinally(inputStream, e);
                        throw e;
                     }

                     inputStream.close();
                     return content;
                  } finally {
                     connection.disconnect();
                  }
               }

               DispatchHolder.throwIllegalArgument("请输入有效的 HTTP/HTTPS 地址");
               return null;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // rethrows checked exceptions without wrapping them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
