/*
 * Wraps an OutputChannel and forwards each call to it unchanged, except complete, which completes
 * the delegate first and then runs the handler, so a throwing delegate skips the handler.
 */
package unnamed

class DelegatingJob(
    private val delegate: OutputChannel,
    private val handler: RetryBlock,
) : OutputChannel {
    override fun buffer(): OutputBuffer = delegate.buffer()

    // 先让被包装的通道完成，再执行附加的收尾动作
    override suspend fun complete() {
        delegate.complete()
        handler.run()
    }

    override fun cancel(cause: Throwable?) {
        delegate.cancel(cause)
    }

    override fun failure(): Throwable? = delegate.failure()

    override suspend fun drain() {
        delegate.drain()
    }

    override fun isClosed(): Boolean = delegate.isClosed()
}
