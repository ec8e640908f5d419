package unnamed

import java.io.File
import java.io.FileFilter
import java.security.MessageDigest

/** One script shipped with the app (BundledAssetExtractor): its id [name], its text [content] and its display [meta]. */
class SourceEntry(@JvmField val name: String, @JvmField val content: String, @JvmField val meta: String?)

/**
 * The shipped scripts and the folder they are written out to (BundledAssetExtractor: kind 0 lists the names of
 * [entries], the other kind writes each one out once, leaving a `<name>.bundled` marker). A script is kept as
 * `<name>.js` under [baseDir], as the script store (ScriptSource) keeps its scripts.
 */
class ScriptRepository(@JvmField val entries: () -> List<SourceEntry>, private val dir: File) {
    fun baseDir(): File = dir

    fun fileFor(name: String): File = File(dir, "$name.js")

    /** Writes [content] as script [name] ([meta] is its display name, not part of the file); an existing file is kept unless [overwrite]. */
    fun writeScript(name: String, content: String, meta: String?, overwrite: Boolean) {
        val file = fileFor(name)
        if (overwrite || !file.exists()) {
            dir.mkdirs()
            file.writeText(content)
        }
    }

    companion object {
        /** What a `.bundled` marker holds for a script: the SHA-256 of its text, in hex (ASSUMED: no line says). */
        @JvmStatic
        fun toBytes(content: String): String =
            MessageDigest.getInstance("SHA-256").digest(content.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}

/** File filters by tag; tag 1 (BundledAssetExtractor) takes the script files of a folder (`*.js`, not the markers). */
class BundledFileFilter(private val tag: Byte) : FileFilter {
    override fun accept(file: File): Boolean = file.isFile && file.name.endsWith(".js")
}
