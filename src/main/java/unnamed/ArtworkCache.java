package unnamed;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes embedded artwork bytes to a file so they can be shown by uri (PlaybackController.syncState,
 * LocalSongScanner). Returns the file uri as a string, or null when writing fails.
 */
public final class ArtworkCache {
    private ArtworkCache() {
    }

    public static String save(Context context, String id, byte[] bytes) {
        try {
            File dir = new File(context.getCacheDir(), "artwork");
            dir.mkdirs();
            File file = new File(dir, WebDavMediaCache.cacheKey(id));
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return Uri.fromFile(file).toString();
        } catch (IOException e) {
            return null;
        }
    }
}
