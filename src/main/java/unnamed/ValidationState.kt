package unnamed

/** The check of a pasted LX script before import: not started, running, passed (its name and sources) or failed. */
sealed class ValidationState

object ValidationIdle : ValidationState()

object ValidationRunning : ValidationState()

class ValidationPassed(@JvmField val scriptName: String?, @JvmField val sources: List<*>) : ValidationState()

class ValidationFailed(@JvmField val message: String) : ValidationState()
