package unnamed

/**
 * A source script could not be loaded: its header/info could not be read or it failed to start.
 */
class ScriptLoadException(message: String, cause: Throwable? = null) : Exception(message, cause)
