package unnamed

/** What TimedActionCollector reports: a loading token once the action runs long, then its outcome for that token. */
sealed interface LoadingEvent

/** Marks one slow run: sent when the action outlasts its time limit. */
class LoadingToken : LoadingEvent

/** The slow run of [token] succeeded. */
class LoadingDone(val token: LoadingToken) : LoadingEvent

/** The slow run of [token] failed. */
class LoadingFailed(val token: LoadingToken) : LoadingEvent
