package unnamed

/** A short message to the user (a toast on the main thread). */
object AppToast {
    fun show(message: String) {
        UserMessages.show(message)
    }
}
