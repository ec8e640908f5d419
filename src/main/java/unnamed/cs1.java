package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * HELPER: kotlin.io file statics: p0 = writeText(text) (UTF-8), m0 = readText(charset), k0 = readBytes(),
 * l0 = readLines() (UTF-8).
 */
public final class cs1 {
    private cs1() {
    }

    public static void p0(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    public static String m0(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }

    public static byte[] k0(File file) {
        return FilesKt.readBytes(file);
    }

    public static List l0(File file) {
        return FilesKt.readLines(file, Charsets.UTF_8);
    }
}
