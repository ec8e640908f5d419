package unnamed

// The session that SessionProcessContinuation keeps across Processor.process's suspension.
class Session
