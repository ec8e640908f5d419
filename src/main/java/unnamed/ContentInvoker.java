package unnamed;

/**
 * Calls content with an argument array and a continuation, and returns an Object result.
 */
public interface ContentInvoker extends ix {
    Object invoke(Object[] args, np0 continuation);
}
