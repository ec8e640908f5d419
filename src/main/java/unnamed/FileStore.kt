package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A place a pending upload's file is handed to (SaveFileCoroutine). */
interface FileStore

/** The file store that keeps each file in [rootDir] under the name it is given (SaveFileCoroutine: the upload's file name). */
class DefaultFileStore(val rootDir: File) : FileStore {
    /** Copies [file] into [rootDir] as [name], replacing an earlier copy, and returns the copy. */
    suspend fun save(file: File, name: String): File = withContext(Dispatchers.IO) {
        rootDir.mkdirs()
        file.copyTo(File(rootDir, name), overwrite = true)
    }
}
