package unnamed;

/**
 * Single-method loader that turns an s40 request into a k87.
 */
public interface ResourceLoader {
  k87 load(s40 request);
}
