package unnamed

// The handle that SessionProcessContinuation keeps across Processor.process's suspension.
class Handle
