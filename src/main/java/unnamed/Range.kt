package unnamed

/** The value range of a drag (StatefulLambda kind 23 scales the clamped fraction by [maxValue]). */
class Range(@JvmField val maxValue: Float)
