package unnamed;

import java.io.IOException;

/** An online link reopened during playback now resolves to another direct URL: playback must start again. */
public final class ChangedSourceException extends IOException {
    public ChangedSourceException(String message) {
        super(message);
    }
}
