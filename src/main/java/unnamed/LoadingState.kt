package unnamed

/** The token of the slow run in progress, if one was announced. */
class LoadingState {
    var token: LoadingToken? = null
}
