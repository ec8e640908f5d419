package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Merged Runnable; kind picks the body.
 * 25: DiagnosticLog's writer thread. Appends each queued record (under the log's lock, with
 * rotation) and releases flush markers; runs until the log is closed and the queue is empty.
 */
public final class WriterTask implements Runnable {
    public final Object target;
    public final byte kind;

    public WriterTask(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 25: {
                DiagnosticLog log = (DiagnosticLog) this.target;
                log.directory.mkdirs();
                while (!log.closed || !log.writeQueue.isEmpty()) {
                    WriteRequest request;
                    try {
                        request = (WriteRequest) log.writeQueue.poll(200L, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException interrupted) {
                        return;
                    }
                    if (request == null) {
                        continue;
                    }
                    if (request.data != null) {
                        try {
                            synchronized (log.lock) {
                                log.writeWithRotation(request.data);
                            }
                        } catch (Throwable error) {
                            log.writeFailures.incrementAndGet();
                        }
                    }
                    if (request.latch != null) {
                        request.latch.countDown();
                    }
                }
                return;
            }
            default:
                // 23 (ResultMapper, media session service handler post) is not written yet.
                throw new UnsupportedOperationException("WriterTask kind " + this.kind);
        }
    }
}
