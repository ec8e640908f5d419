package unnamed;

/**
 * Factory registered per key in CallbackRegistry; create builds the value for one request.
 */
public interface ValueFactory {
    Object create(Object obj);
}
