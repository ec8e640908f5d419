package unnamed;

/** A failed request: its detail (message) and HTTP status, each possibly unknown. */
public final class ErrorInfo {
    public final ErrorDetail detail;
    public final Integer httpStatus;

    public ErrorInfo(ErrorDetail detail, Integer httpStatus) {
        this.detail = detail;
        this.httpStatus = httpStatus;
    }
}
