package unnamed;

import java.util.concurrent.Executor;

/**
 * Executor of PlaybackController's connection callback (tag 7): runs on the controller's main
 * handler.
 */
public final class ob implements Executor {
    public final PlaybackController controller;
    public final byte tag;

    public ob(PlaybackController controller, byte tag) {
        this.controller = controller;
        this.tag = tag;
    }

    @Override
    public void execute(Runnable command) {
        controller.mainHandler.post(command);
    }
}
