package unnamed

import io.ktor.http.escapeIfNeeded

/** Hands on ktor's header-value quoting check, which ktor keeps private (HeaderValueWithParametersKt.isQuoted). */
object HeaderQuoting {
    /**
     * True when [value] is already a quoted string. ktor's public escapeIfNeeded() leaves a value unchanged only
     * when it is quoted or holds no separator; the quote character is a separator, so a value that holds one and
     * comes back unchanged is a quoted one.
     */
    @JvmStatic
    fun isQuoted(value: String): Boolean = value.indexOf('"') >= 0 && value.escapeIfNeeded() == value
}
