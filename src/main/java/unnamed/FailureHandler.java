package unnamed;

/** Takes a failure: DispatchingContinuation kind 26 (handler::onFailure) and ContentComposer case 2. */
public interface FailureHandler {
    void onFailure(Throwable error);
}
