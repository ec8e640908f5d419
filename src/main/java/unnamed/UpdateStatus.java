package unnamed;

/**
 * The status the WebDAV form shows in its dialog (UpdateSettingsLambda case 0, MeasureDraw.statusDialog): its message.
 */
public final class UpdateStatus {
    public final String message;

    public UpdateStatus(String message) {
        this.message = message;
    }
}
