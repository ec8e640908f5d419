package unnamed

/** An update carrying a state value (FlowMapper 0 hands on [state]). */
class StateUpdate(@JvmField val state: Any?)
