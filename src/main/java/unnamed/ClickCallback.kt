package unnamed

/** A shown overlay that can be taken down (the script-source screen's indicator overlay). */
fun interface ClickCallback {
    fun dismiss()
}

/** Takes the overlay down (the name a sync job's finally block uses for [ClickCallback.dismiss]). */
fun ClickCallback.release() = dismiss()
