package unnamed;

import java.io.File;

/** File helpers: a file's fingerprint (the SHA-256 hash that download items keep, UploadStoreKt.fileHash) and its bytes. */
public final class FileUtils {
    private FileUtils() {
    }

    public static String fingerprint(File file) {
        return UploadStoreKt.fileHash(file);
    }

    public static byte[] readBytes(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }
}
