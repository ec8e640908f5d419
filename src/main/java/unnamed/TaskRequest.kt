package unnamed

import kotlin.time.Duration

// A task TaskScheduler.addTask queues: its name and delay.
class TaskRequest(val name: String, val delay: Duration)
