package unnamed

/** What StatefulLambda kind 23 is called with: it takes the value the drag gives. */
interface PointerScope {
    fun setValue(value: Float)
}
