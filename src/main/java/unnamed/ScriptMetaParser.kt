package unnamed

/**
 * Reads an LX script's meta from the block comment at its head: `@name`, `@description`, `@version`,
 * `@author` and `@homepage` lines. Tags that are missing stay null.
 */
object ScriptMetaParser {

    @JvmStatic
    fun parse(script: String?): LxScriptMeta {
        val text = (script ?: "").trimStart('\uFEFF', ' ', '\t', '\r', '\n')
        if (!text.startsWith("/*")) {
            return LxScriptMeta()
        }
        val end = text.indexOf("*/")
        if (end < 0) {
            return LxScriptMeta()
        }
        val tags = HashMap<String, String>()
        for (raw in text.substring(2, end).lines()) {
            val line = raw.trim().trimStart('*').trim()
            if (!line.startsWith("@")) {
                continue
            }
            val space = line.indexOfFirst { it == ' ' || it == '\t' }
            val tag = if (space < 0) line.substring(1) else line.substring(1, space)
            val value = if (space < 0) "" else line.substring(space + 1).trim()
            // The first occurrence of a tag wins.
            if (tag.isNotEmpty() && value.isNotEmpty() && tag !in tags) {
                tags[tag] = value
            }
        }
        return LxScriptMeta(tags["name"], tags["description"], tags["version"], tags["author"], tags["homepage"])
    }
}
