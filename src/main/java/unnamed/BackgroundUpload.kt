package unnamed

/**
 * Background mode of the re-uploads (ListState.backgroundUpload): on, the download service runs in the foreground; off,
 * it is stopped (TaskDispatcher kind 17, the app's foreground switch).
 */
class BackgroundUpload {
    fun setEnabled(enabled: Boolean) {
        TaskDispatcher(17.toByte()).invoke(enabled)
    }
}
