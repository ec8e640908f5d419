package unnamed;

// ---- TaskErrorFormatter.java line 5 (moved verbatim; import used only by case 26) ----
import androidx.datastore.core.SingleProcessCoordinator;
// ---- TaskErrorFormatter.java line 6 (moved verbatim; import used only by case 26) ----
import java.io.File;

/**
 * KEPT OUT OF THE BUILD (record): TaskErrorFormatter kind 26 moved here verbatim with the imports only it
 * reads. It is datastore-core's default coordinator producer of a FileStorage: `androidx.datastore.core.FileStorage$1`
 * (javap -p -c, datastore-core-android 1.1.7: a Function1<File, InterProcessCoordinator> singleton whose invoke is
 * `InterProcessCoordinator_jvmKt.createSingleProcessCoordinator(File)`, which takes `file.getCanonicalFile()
 * .getAbsolutePath()` and hands it to `createSingleProcessCoordinator(String)`, a SingleProcessCoordinator of that path).
 * Nothing in the tree creates kind 26: the app's DataStores are the library's own (preferencesDataStore).
 * Original line numbers in the block header; this file is a record and does not compile on its own.
 */
final class TaskErrorFormatterLibraryCases {
            // ---- TaskErrorFormatter.java lines 253-261 (moved verbatim; invoke case 26) ----
                case 26: {
                    File file = (File) obj;
                    file.getClass();
                    // Resolves the path through getCanonicalFile, so two paths to the same file
                    // give the same value.
                    String canonicalPath = file.getCanonicalFile().getAbsolutePath();
                    canonicalPath.getClass();
                    return new SingleProcessCoordinator(canonicalPath);
                }
}
