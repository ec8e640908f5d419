package unnamed

/** A failed call to an online service; the message is shown to the user as is. */
class ApiException(message: String, cause: Throwable?) : RuntimeException(message, cause)
