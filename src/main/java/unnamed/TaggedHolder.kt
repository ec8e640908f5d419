package unnamed

// class TaggedHolder (library copies; nothing in the build creates it) moved to TaggedHolderLibraryCopies.kt, its fetchWithRetry to TaggedHolderUnreached.kt
