package unnamed;

/** A stream whose source changed under the player (the handler rewinds the song once). */
public final class SourceChangedException extends java.io.IOException {
    public SourceChangedException(String message) {
        super(message);
    }
}
