/*
 * DataStoreFactory turns a file name into an okio Path when invoked. Kind 0 places the name inside
 * the data directory held in AnimatorRunner.dataDir, which must be set beforehand. Every other
 * kind passes the name straight to Path.get.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.io.File;
import okio.Path;

public final class DataStoreFactory implements Function0 {
    public final byte kind;
    public final String fileName;

    public DataStoreFactory(byte kind, String fileName) {
        this.kind = kind;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String defaultName = Path.DIRECTORY_SEPARATOR;
                String dataDir = AnimatorRunner.dataDir;
                Path store;
                // A null data directory leads to DispatchHolder.throwIllegalArgument; store is
                // left null only if that call returns.
                if (dataDir != null) {
                    String filePath = new File(dataDir, this.fileName).getAbsolutePath();
                    filePath.getClass();
                    store = FontProfileHelper.parseUrl(filePath);
                } else {
                    DispatchHolder.throwIllegalArgument("initDataStoreDir \u672a\u521d\u59cb\u5316\u5c31\u8c03\u7528 createDataStore");
                    store = null;
                }
                return store;
            default:
                return Path.get(this.fileName);
        }
    }
}
