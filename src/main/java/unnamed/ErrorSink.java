package unnamed;

import java.util.concurrent.RejectedExecutionException;

/**
 * Receiver of failures: a task the executor refused, or a buffered element handed over together
 * with the error that closed its channel.
 */
public interface ErrorSink {
    void onRejected(RejectedExecutionException e);

    void send(Object element, Throwable error);
}
