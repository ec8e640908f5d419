/*
 * Checks and fetches app update data over HTTPS. fetchUpdateText downloads text from an
 * allow-listed set of URLs. It follows redirects by hand so that each hop is checked again, and it
 * refuses bodies over 2000000 bytes. parseUpdateManifest turns a schema-1 JSON manifest into an
 * AndroidReleaseInfo for one package name: it checks the version name and code, picks the single
 * matching package entry, and verifies that entry's asset name, download URL, size and SHA-256
 * digest. The URL predicates share isSecureDefaultUri and turn any parse exception into false, and
 * getStringField reads the manifest's string fields.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.JsonException;

public abstract class UpdateSupport
{
    public static final Regex VERSION_PATTERN;
    
    static {
        VERSION_PATTERN = new Regex("[0-9]+(?:[.][0-9]+){2,3}");
    }
    
    /**
     * With com.alvetra.player, "2.0.1" gives "muses-v2.0.1.apk"; with com.miui.player it gives
     * "muses-v2.0.1-mi.apk". Any other package throws.
     */
    public static final String buildApkName(final String s, final String str) {
        final boolean equals = str.equals("com.alvetra.player");
        if (equals) {
            return StringConcat.concat("muses-v", s, ".apk");
        }
        if (str.equals("com.miui.player")) {
            return StringConcat.concat("muses-v", s, "-mi.apk");
        }
        AndroidConstantsKt.throwIllegalState("\u6b64\u6d4b\u8bd5\u6e20\u9053\u4e0d\u63a5\u6536\u6b63\u5f0f\u7248\u66f4\u65b0");
        return null;
    }
    
    /**
     * True only for a github.com URL that passes isSecureDefaultUri, has no query, and has a
     * decoded path starting case-sensitively with the fixed release download prefix. Any exception
     * while parsing, for example from a malformed or null string, gives false.
     */
    public static final boolean isGithubReleaseUrl(final String s) {
        Object exception;
        try {
            final URI uri = new URI(s);
            final boolean secureDefaultUri = isSecureDefaultUri(uri);
            boolean isRelease = false;
            if (secureDefaultUri && kotlin.jvm.internal.Intrinsics.areEqual(uri.getHost(), "github.com") && uri.getRawQuery() == null) {
                final String path = uri.getPath();
                isRelease = StringsKt.startsWith(path, "/example-user/music/releases/download/", false);
            }
            exception = Boolean.valueOf(isRelease);
        }
        catch (Throwable t) {
            exception = new Result.Failure(t);
        }
        // A caught failure is replaced by false, so the exception never reaches callers.
        final Boolean b = Boolean.FALSE;
        if (exception instanceof Result.Failure) {
            exception = b;
        }
        return (Boolean)exception;
    }
    
    public static final boolean isSecureDefaultUri(final URI uri) {
        final boolean equalsSafe = kotlin.jvm.internal.Intrinsics.areEqual(uri.getScheme(), "https");
        final boolean b = false;
        if (equalsSafe) {
            if (uri.getUserInfo() != null) {
                return false;
            }
            if (uri.getFragment() != null) {
                return false;
            }
            if (CollectionsKt.listOf(new Integer[] { -1, 443 }).contains(uri.getPort())) {
                return true;
            }
        }
        return b;
    }
    
    /**
     * Accepts only URLs on the fixed update host that pass isSecureDefaultUri and have no query.
     * The raw path must equal the decoded path, which refuses percent-encoded paths, and the path
     * must match the release APK layout. Parse errors give false, as in isGithubReleaseUrl.
     */
    public static final boolean isTrustedDownloadUrl(final String s) {
        Object exception;
        try {
            final URI uri = new URI(s);
            boolean b = false;
            if (isSecureDefaultUri(uri) && kotlin.jvm.internal.Intrinsics.areEqual(uri.getHost(), "updates.example") && uri.getRawQuery() == null && kotlin.jvm.internal.Intrinsics.areEqual(uri.getRawPath(), uri.getPath())) {
                final Pattern pattern = Pattern.compile("/muses/releases/([0-9]+(?:[.][0-9]+){2,3})/muses-v([0-9]+(?:[.][0-9]+){2,3})(-mi)?[.]apk");
                final String path = uri.getPath();
                final Matcher matcher = pattern.matcher(path);
                kotlin.text.MatchResult matchResult;
                // The Java matcher only decides whether there is a match; a Kotlin Regex built
                // from the same pattern supplies the group values. For
                // "/muses/releases/2.0.1/muses-v2.0.1-mi.apk" groups 1 and 2 are both "2.0.1", so
                // it passes, while ".../2.0.1/muses-v2.0.2.apk" fails the comparison below.
                if (!matcher.matches()) {
                    matchResult = null;
                }
                else {
                    matchResult = new Regex(pattern.pattern()).matchEntire(path);
                }
                if (matchResult != null) {
                    // the release folder version must equal the version in the file name
                    b = kotlin.jvm.internal.Intrinsics.areEqual(((List)matchResult.getGroupValues()).get(1), ((List)matchResult.getGroupValues()).get(2));
                }
            }
            exception = b;
        }
        catch (Throwable t) {
            exception = new Result.Failure(t);
        }
        if (exception instanceof Result.Failure) {
            exception = Boolean.FALSE;
        }
        return (Boolean)exception;
    }
    
    /**
     * Parses the manifest text s for the package name s2. The checks run in order and the first
     * one to fail reports its error: schemaVersion must be the integer 1, then come versionName,
     * versionCode, the package entry, assetName, url, size and sha256. notes is optional.
     */
    public static final AndroidReleaseInfo parseUpdateManifest(final String s, final String s2) {
        final JsonObject manifest = JsonUtils.toJsonObject(Json.Default.parseToJsonElement(s));
        final JsonElement jsonElement = manifest.get("schemaVersion");
        if (jsonElement != null) {
            final JsonPrimitive schemaPrimitive = JsonUtils.toJsonPrimitive(jsonElement);
            final Integer schemaVersion = JsonUtils.toIntOrNull(schemaPrimitive);
            if (schemaVersion != null && schemaVersion == 1) {
                final String stringField = getStringField(manifest, "versionName");
                String s3;
                // A missing versionName is replaced so that it fails VERSION_PATTERN just like a
                // malformed one.
                if ((s3 = stringField) == null) {
                    s3 = "";
                }
                if (!UpdateSupport.VERSION_PATTERN.matches(s3)) {
                    AndroidConstantsKt.throwIllegalArgument("\u66f4\u65b0\u7248\u672c\u4fe1\u606f\u4e0d\u5b8c\u6574");
                    return null;
                }
                // versionCode must read as a long above zero. A missing field, a non-numeric
                // value, 0 and negatives all end in the same invalid-code error, because values of
                // 0 or less are first mapped to null.
                final JsonElement jsonElement2 = manifest.get("versionCode");
                Long versionCode = null;
                if (jsonElement2 != null) {
                    final JsonPrimitive versionCodePrimitive = JsonUtils.toJsonPrimitive(jsonElement2);
                    try {
                        versionCode = JsonUtils.toLong(versionCodePrimitive);
                    }
                    catch (JsonException ex2) {
                        versionCode = null;
                    }
                }
                if (versionCode == null) {
                    AndroidConstantsKt.throwIllegalState("\u66f4\u65b0\u7248\u672c\u7801\u65e0\u6548");
                    return null;
                }
                if (versionCode <= 0L) {
                    versionCode = null;
                }
                if (versionCode == null) {
                    AndroidConstantsKt.throwIllegalState("\u66f4\u65b0\u7248\u672c\u7801\u65e0\u6548");
                    return null;
                }
                final long longValue = versionCode;
                // Building the APK name at this point also rejects unsupported package names
                // before the packages array is examined.
                final String buildApkName = buildApkName(s3, s2);
                final JsonElement jsonElement3 = manifest.get("packages");
                JsonObject packageEntry = null;
                findPackage: {
                    if (jsonElement3 != null) {
                        final JsonArray packages = JsonUtils.toJsonArray(jsonElement3);
                        final List<JsonObject> list = new ArrayList<JsonObject>(CollectionsKt.collectionSizeOrDefault(packages, 10));
                        for (final JsonElement element : (List<JsonElement>)packages) {
                            list.add(JsonUtils.toJsonObject(element));
                        }
                        // keep the entry only if exactly one package matches
                        int n = 0;
                        JsonObject obj = null;
                        // n stays 1 after the first match, so a second or later match resets obj
                        // to null for good. Two entries for the same package name therefore fail
                        // just as none would.
                        for (final JsonObject next : list) {
                            if (!kotlin.jvm.internal.Intrinsics.areEqual(getStringField(next, "packageName"), s2)) {
                                continue;
                            }
                            if (n == 0) {
                                obj = next;
                                n = 1;
                            }
                            else {
                                obj = null;
                            }
                        }
                        packageEntry = obj;
                        if (obj != null) {
                            break findPackage;
                        }
                    }
                    // Reached when packages is absent or no single entry matches s2.
                    AndroidConstantsKt.throwIllegalState("\u65b0\u7248\u5c1a\u672a\u63d0\u4f9b\u9002\u5408\u672c\u5ba2\u6237\u7aef\u7684\u5b89\u88c5\u5305");
                    packageEntry = null;
                }
                if (packageEntry == null) {
                    return null;
                }
                // The entry's assetName must equal the locally built name, e.g.
                // "muses-v2.0.1-mi.apk" for com.miui.player at version 2.0.1.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(getStringField(packageEntry, "assetName"), buildApkName)) {
                    AndroidConstantsKt.throwIllegalArgument("\u66f4\u65b0\u6e05\u5355\u9644\u4ef6\u4e0d\u5339\u914d");
                    return null;
                }
                final String stringField2 = getStringField(packageEntry, "url");
                String s4;
                if ((s4 = stringField2) == null) {
                    s4 = "";
                }
                // The URL must pass isTrustedDownloadUrl and also equal exactly the fixed release
                // base, plus versionName, a slash and the APK name. A well-formed link to another
                // version or file is therefore still refused.
                if (!isTrustedDownloadUrl(s4) || !s4.equals("https://updates.example/muses/releases/" + s3 + '/' + buildApkName)) {
                    AndroidConstantsKt.throwIllegalArgument("\u5b89\u88c5\u5305\u4e0b\u8f7d\u5730\u5740\u65e0\u6548");
                    return null;
                }
                // A missing size becomes 0, and an unreadable one becomes null and then 0, so both
                // fail the range check. Valid sizes run from 1 to 536870912 bytes (2^29, i.e. 512
                // MiB) inclusive.
                final JsonElement jsonElement4 = packageEntry.get("size");
                Long size = null;
                readSize: {
                    if (jsonElement4 != null) {
                        final JsonPrimitive sizePrimitive = JsonUtils.toJsonPrimitive(jsonElement4);
                        try {
                            size = JsonUtils.toLong(sizePrimitive);
                            break readSize;
                        }
                        catch (JsonException ex3) {
                            size = null;
                            break readSize;
                        }
                    }
                    size = 0L;
                }
                Long value = size;
                if (size == null) {
                    value = 0L;
                }
                if (1L <= value && value < 536870913) {
                    final String stringField3 = getStringField(packageEntry, "sha256");
                    String s5;
                    if ((s5 = stringField3) == null) {
                        s5 = "";
                    }
                    // The digest must be exactly 64 hex digits in either case. It is stored
                    // lowercased with Locale.ROOT, so the result does not depend on the device
                    // locale.
                    final Pattern compile = Pattern.compile("[a-fA-F0-9]{64}");
                    if (compile.matcher(s5).matches()) {
                        final String stringField4 = getStringField(manifest, "notes");
                        // The notes are optional and are cut to their first 32000 characters.
                        return new AndroidReleaseInfo(s3, longValue, StringsKt.take((stringField4 != null) ? stringField4 : "", 32000), "https://updates.example/", buildApkName, s4, value, Objects.requireNonNull(s5.toLowerCase(Locale.ROOT)));
                    }
                    AndroidConstantsKt.throwIllegalArgument("\u66f4\u65b0\u6821\u9a8c\u503c\u65e0\u6548");
                    return null;
                }
                else {
                    AndroidConstantsKt.throwIllegalArgument("\u5b89\u88c5\u5305\u5927\u5c0f\u5f02\u5e38");
                    return null;
                }
            }
        }
        AndroidConstantsKt.throwIllegalArgument("\u66f4\u65b0\u6e05\u5355\u683c\u5f0f\u6682\u4e0d\u652f\u6301");
        return null;
    }
    
    /**
     * Downloads the update information text, following at most three redirects.
     * Bit 4 of {@code defaultsMask} resets {@code domestic} to false, bit 8 resets {@code redirectCount} to 0.
     */
    public static String fetchUpdateText(final String url, final String versionName, boolean domestic, int redirectCount, final int defaultsMask) {
        try {
            if ((defaultsMask & 4) != 0) {
                domestic = false;
            }
            if ((defaultsMask & 8) != 0) {
                redirectCount = 0;
            }
            // Counts 0 to 3 proceed, so the first request plus up to three redirects are served.
            // The call that would follow a fourth redirect arrives with 4 and fails.
            if (redirectCount > 3) {
                AndroidConstantsKt.throwIllegalArgument("\u66f4\u65b0\u5730\u5740\u8df3\u8f6c\u6b21\u6570\u8fc7\u591a");
                return null;
            }
            final URI uri = new URI(url);
            final boolean allowed;
            // Every target must pass isSecureDefaultUri. Domestic mode then accepts only its one
            // fixed manifest URL. Otherwise the GitHub latest-release API URL, a GitHub release
            // download URL, or any path on the two listed asset hosts is allowed.
            if (!isSecureDefaultUri(uri)) {
                allowed = false;
            }
            else if (domestic) {
                allowed = url.equals("https://updates.example/muses/latest.json");
            }
            else {
                allowed = url.equals("https://api.github.com/repos/example-user/music/releases/latest") || isGithubReleaseUrl(url) || kotlin.collections.ArraysKt.toSet(new String[] { "release-assets.githubusercontent.com", "objects.githubusercontent.com" }).contains(uri.getHost());
            }
            if (!allowed) {
                AndroidConstantsKt.throwIllegalArgument("\u66f4\u65b0\u5730\u5740\u65e0\u6548");
                return null;
            }
            final URLConnection urlConnection = new URI(url).toURL().openConnection();
            final HttpURLConnection connection = (HttpURLConnection)urlConnection;
            try {
                // Redirects are not followed automatically, so each Location target goes back
                // through the allow-list check above on the recursive call.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestProperty("Accept", "application/vnd.github+json");
                connection.setRequestProperty("User-Agent", "Muses/".concat(versionName));
                // Domestic requests get 4-second connect and read timeouts; all others get 8
                // seconds.
                connection.setConnectTimeout(domestic ? 4000 : 8000);
                connection.setReadTimeout(domestic ? 4000 : 8000);
                final int responseCode = connection.getResponseCode();
                switch (responseCode) {
                    case 200:
                        break;
                    case 403:
                    case 429:
                        throw new IllegalStateException("\u66f4\u65b0\u670d\u52a1\u6682\u65f6\u9650\u6d41\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u6216\u524d\u5f80 GitHub \u4e0b\u8f7d");
                    case 404:
                        throw new IllegalStateException("\u6682\u672a\u627e\u5230\u6b63\u5f0f\u53d1\u5e03\u7248\u672c");
                    case 301:
                    case 302:
                    case 303:
                    case 307:
                    case 308: {
                        // Domestic mode accepts no redirect at all. Other modes resolve Location
                        // against the current URL, so relative targets work, and then recurse with
                        // mask 4, which keeps domestic false and carries redirectCount + 1.
                        if (domestic) {
                            throw new IllegalArgumentException("\u56fd\u5185\u66f4\u65b0\u5730\u5740\u53d1\u751f\u5f02\u5e38\u8df3\u8f6c");
                        }
                        final String location = connection.getHeaderField("Location");
                        if (location == null) {
                            throw new IllegalStateException("\u66f4\u65b0\u8df3\u8f6c\u5730\u5740\u7f3a\u5931");
                        }
                        final String target = new URI(url).resolve(location).toString();
                        connection.disconnect();
                        return fetchUpdateText(target, versionName, false, redirectCount + 1, 4);
                    }
                    default:
                        // Any status other than 200 and the redirect codes ends in an exception
                        // with a fixed message; for unlisted codes that message includes the
                        // status number.
                        throw new IllegalStateException("\u66f4\u65b0\u670d\u52a1\u54cd\u5e94\u5f02\u5e38\uff08" + responseCode + "\uff09\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                }
                final InputStream inputStream = connection.getInputStream();
                byte[] bytes;
                try {
                    // reads at most one byte past the limit so oversized bodies can be detected
                    final ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    final byte[] buffer = new byte[8192];
                    while (stream.size() <= 2000000) {
                        // Each read asks for at most 2000001 - size bytes, e.g. only 2 after
                        // 1999999 bytes, so the buffer never grows past 2000001 bytes. A body of
                        // exactly 2000000 bytes still passes the check below.
                        final int read = inputStream.read(buffer, 0, Math.min(8192, 2000001 - stream.size()));
                        if (read < 0) {
                            break;
                        }
                        stream.write(buffer, 0, read);
                    }
                    bytes = stream.toByteArray();
                }
                catch (Throwable t) {
                    // closeFinally closes the stream and keeps the original failure, attaching any
                    // close error to it as suppressed.
                    kotlin.io.CloseableKt.closeFinally(inputStream, t);
                    throw t;
                }
                kotlin.io.CloseableKt.closeFinally(inputStream, null);
                if (bytes.length > 2000000) {
                    throw new IllegalArgumentException("\u66f4\u65b0\u4fe1\u606f\u8fc7\u5927");
                }
                // The body is decoded as UTF-8 whatever charset the server declares.
                return new String(bytes, kotlin.text.Charsets.UTF_8);
            }
            finally {
                // The connection is released here on every path, including after the redirect
                // branch has already disconnected it.
                connection.disconnect();
            }
        }
        catch (Throwable t) {
            // Every failure, including checked ones such as IOException or URISyntaxException, is
            // rethrown unchanged through sneakyThrow rather than wrapped.
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Returns the content of field s when it is a JSON primitive, and null when the key is absent
     * or holds an object or array.
     */
    public static final String getStringField(final JsonObject jsonObject, final String s) {
        final Object value = jsonObject.get(s);
        final String s2 = null;
        JsonPrimitive jsonPrimitive;
        if (value instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive)value;
        }
        else {
            jsonPrimitive = null;
        }
        String e = s2;
        if (jsonPrimitive != null) {
            e = JsonUtils.contentOrNull(jsonPrimitive);
        }
        return e;
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
