package unnamed

/**
 * A playback address, lyric or cover could not be resolved by any imported source script; the
 * message lists what was tried.
 */
class ResolveFailure(message: String, cause: Throwable?) : Exception(message, cause)
