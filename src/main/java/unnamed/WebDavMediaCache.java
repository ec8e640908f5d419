package unnamed;

import android.content.Context;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The WebDAV file cache: files live in cacheDir/webdav-cache under cacheKey(path) + "." +
 * extension, with a cacheKey(path) + ".meta" file beside them (PlaybackController.toMediaItem).
 */
public final class WebDavMediaCache implements MediaCache {
    public final Context context;

    public WebDavMediaCache(Context context) {
        this.context = context;
    }

    /** A file-name-safe key of the source path: the hex SHA-256 of its UTF-8 bytes. */
    public static String cacheKey(String path) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(path.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
