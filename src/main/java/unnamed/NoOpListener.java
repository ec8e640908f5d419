package unnamed;

import java.util.concurrent.Executor;

/**
 * Stateless shared object: a StateListener that keeps every default no-op callback, and a direct
 * Executor that runs each task at once on the calling thread (used for completion listeners).
 */
public final class NoOpListener implements StateListener, Executor {
    public static final NoOpListener INSTANCE = new NoOpListener();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
