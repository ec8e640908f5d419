package unnamed;

/** Takes a failure: DispatchingContinuation kind 26 (handler::onFailure) and ContentComposer case 2; a holds its error listeners (CaseDispatcher kind 14). */
public abstract class FailureHandler {
    public final ErrorListeners a = new ErrorListeners();

    public abstract void onFailure(Throwable error);
}
