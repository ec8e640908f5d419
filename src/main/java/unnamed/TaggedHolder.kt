package unnamed

// class TaggedHolder (library copies; nothing in the build creates it) moved to TaggedHolderLibraryCopies.kt, its fetchWithRetry to TaggedHolderUnreached.kt

import java.util.concurrent.atomic.AtomicInteger

/** The holder whose counter TaskDispatcher2 type 13 reads. */
class TaggedHolder {
    @JvmField
    val counter = AtomicInteger()
}
