package unnamed

// The snapshot that SnapshotProcessContinuation keeps across Processor.process's suspension.
class SnapshotMutex
