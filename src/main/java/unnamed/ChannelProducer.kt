package unnamed

import kotlinx.coroutines.channels.SendChannel

/** Producer side of a channel: what is emitted to it is sent on [channel]. */
class ChannelProducer(@JvmField val channel: SendChannel<Any?>)
