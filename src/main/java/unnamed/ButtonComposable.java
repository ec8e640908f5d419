package unnamed;

import java.io.File;

/**
 * Platform directories recorded once per process by MusesApplication.onCreate (initPlatformDirs).
 */
public final class ButtonComposable {
    public static volatile String filesPath;
    public static volatile String cachePath;

    private ButtonComposable() {
    }

    /** Writes the tag changes and cover into the file (WebDavSongWriter's writer). */
    public static WriteOutcome writeCover(CoverArtWriter writer, File file, TagChanges changes, byte[] cover) {
        try {
            return CoverArtWriter.writeCover(file, changes, cover);
        } catch (InterruptedException e) {
            throw ButtonComposable.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
