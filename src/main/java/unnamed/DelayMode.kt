package unnamed

// One entry of TaskScheduler's list: the id, the wrapped request and a flag the scheduler sets to true.
class DelayMode(val id: Long, val wrapper: Wrapper, val flag: Boolean)
