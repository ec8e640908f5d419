package unnamed;

/** The message of a failed request. */
public final class ErrorDetail {
    public final String message;

    public ErrorDetail(String message) {
        this.message = message;
    }
}
