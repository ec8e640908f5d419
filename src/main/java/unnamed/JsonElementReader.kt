/*
 * Reads one JSON element by branching on the token byte that the lexer's s() returns and handing
 * off to the matching reader call.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

class JsonElementReader(
    private val reader: ov6
) {
    suspend operator fun invoke(scope: cz0, input: Unit): JsonElement? {
        val lexer = reader.c as vu
        val tokenType = lexer.s()
        return when (tokenType) {
            // Token bytes 1 and 0 both go to f and differ only in the flag passed.
            1.toByte() -> reader.f(true)
            0.toByte() -> reader.f(false)
            6.toByte() -> reader.d(scope)
            8.toByte() -> reader.c()
            else -> {
                vu.n(lexer, "Can't begin reading element, unexpected token", 0, null, 6)
                throw NullPointerException() // unreachable
            }
        }
    }
}
