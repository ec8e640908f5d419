package unnamed;

/**
 * Optional save callback handed to the metadata editor; its only caller stores nothing from it.
 */
public interface EditCallback {
}
