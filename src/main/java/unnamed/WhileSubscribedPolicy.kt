package unnamed

/**
 * The timings of a while-subscribed sharing policy: how long to wait after the last subscriber
 * leaves before stopping, and how long the replay cache is kept after that.
 */
class WhileSubscribedPolicy(
    val stopTimeoutMillis: Long,
    val replayExpirationMillis: Long,
) {
    init {
        require(stopTimeoutMillis >= 0) { "stopTimeout($stopTimeoutMillis ms) cannot be negative" }
        require(replayExpirationMillis >= 0) { "replayExpiration($replayExpirationMillis ms) cannot be negative" }
    }
}
