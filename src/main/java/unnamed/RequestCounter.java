package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the requests started; TaskContinuation id 3 adds one each time its flow starts. */
public final class RequestCounter {
    public final AtomicInteger counter = new AtomicInteger();
}
