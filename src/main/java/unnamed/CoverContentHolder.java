package unnamed;

/** Holds the cover composable of LambdaSwitch kind 15. */
public final class CoverContentHolder {
    /** The cover composable of LambdaSwitch kind 15. */
    public static final CoverContent content = new CoverContent();

    private CoverContentHolder() {
    }
}
