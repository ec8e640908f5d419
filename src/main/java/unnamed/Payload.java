package unnamed;

/** The value that SuspendLambdaCallback kind 19 delivers to its waiting result once its timeout is cancelled. */
public interface Payload {
}
