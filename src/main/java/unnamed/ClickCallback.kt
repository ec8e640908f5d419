package unnamed

/** A shown overlay that can be taken down (the script-source screen's indicator overlay). */
fun interface ClickCallback {
    fun dismiss()
}
