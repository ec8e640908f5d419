/*
 * An abstract coroutine scope that can be closed once and that runs HTTP requests as child jobs.
 * Its coroutine context is built lazily by lazyContext. close() changes an int from 0 to 1 by
 * compare-and-swap, and only the call that wins goes on to the context's job, calling v0 only when
 * that job is a JobImpl. awaitChildren makes a fresh JobImpl for each request and links it with
 * the caller's job when there is one. It then starts the work through a67.h and returns
 * deferred.w(). Subclasses supply execute and config.
 */
package unnamed

import java.io.Closeable
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.request.HttpRequestData
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobImpl

abstract class CloseableScope : CoroutineScope, Closeable {
    /**
     * Holds 0 while open and 1 after close; the shown code touches it only through closedOffset.
     */
    @Volatile
    private var closed: Int = 0

    /**
     * clientRefCountUpdater finds this field by its exact name, so renaming it makes class
     * initialisation fail.
     */
    @Volatile
    @JvmField
    var `clientRefCount$internal`: Int = 0

    /**
     * Both lazies use the same initializer class, told apart by the byte 0 or 1; only lazyContext
     * backs coroutineContext.
     */
    val lazyScope: SynchronizedLazyImpl = SynchronizedLazyImpl(CloseableScopeInitializer(this, 0.toByte()))
    val lazyContext: SynchronizedLazyImpl = SynchronizedLazyImpl(CloseableScopeInitializer(this, 1.toByte()))

    companion object {
        // Offset of the "closed" flag, used for the compare-and-swap in close()
        @JvmField
        val closedOffset: Long =
            qn.a.objectFieldOffset(
                CloseableScope::class.java.getDeclaredField("closed")
            )

        @JvmField
        val clientRefCountUpdater: AtomicIntegerFieldUpdater<CloseableScope> =
            AtomicIntegerFieldUpdater.newUpdater(
                CloseableScope::class.java,
                "clientRefCount\$internal"
            )
    }

    override fun close() {
        // Only the first caller sees 0 and wins the swap, so later calls to close do nothing.
        if (qn.a.compareAndSwapInt(this, closedOffset, 0, 1)) {
            val element = coroutineContext[CoverLayoutKeys.K]
            val job = element as? JobImpl
            if (job != null) {
                job.v0()
                return
            }
        }
    }

    open override val coroutineContext: CoroutineContext
        get() = lazyContext.value as CoroutineContext

    abstract suspend fun execute(request: HttpRequestData): Any?

    abstract fun config(): OkHttpConfig

    suspend fun awaitChildren(request: HttpRequestData): Any? {
        val handler = request.o as wa6
        val childJob: Job = JobImpl(handler)
        val requestContext = coroutineContext + childJob + q92.a
        // Ties the child job to the job of the calling coroutine
        val callerJob = kotlin.coroutines.coroutineContext[CoverLayoutKeys.K] as pm2?
        if (callerJob != null) {
            // Handlers built by zf are registered on both jobs, so each job keeps a reference to
            // the other's handle.
            val handle = callerJob.p(true, true, zf(childJob, 10.toByte()))
            childJob.h0(zf(handle, 9.toByte()))
        }
        val deferred = a67.h(
            this,
            requestContext + kr2(requestContext),
            DelayedFetchLambda(this, request, null, 2.toByte()),
            2
        )
        // The caller suspends here until deferred yields its value.
        return deferred.w()
    }
}
