package unnamed;

/**
 * Adds no behavior. The permit count goes straight to CountingSemaphore.
 */
public final class PermitSemaphore extends CountingSemaphore {
    public PermitSemaphore(int i) {
        super(i);
    }
}
