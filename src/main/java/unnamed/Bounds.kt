package unnamed

/** The area a drag is measured in (StatefulLambda kind 23): the position as a fraction of it. */
interface Bounds {
    fun fraction(): Float
}
