package unnamed

/** Collects what IndexScanner emits, in order. */
class ListCollector {
    @JvmField
    val items: MutableList<Int> = ArrayList()

    suspend fun emit(value: Int) {
        items.add(value)
    }
}
