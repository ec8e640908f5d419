package unnamed

// The state that StateContinuation keeps across StateOwner.process's suspension.
class PendingState
