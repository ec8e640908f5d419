package unnamed;

/**
 * Receiver of DispatchingContinuation kinds 6-19: a bound one-argument handler reference
 * (handler::handle). The tree's RequestHandler is a WindowInsets builder, so this one carries a 2.
 */
public interface RequestHandler2 {
    Object handle(Object request);
}
