package unnamed;

/**
 * HELPER: corner size of a cover image (a67.e). Only SM is passed by the callers (a 44 dp list-row cover); the
 * callers that leave it out get the larger default corners. The radii are not known from the calls: SM = 8 dp,
 * default 12 dp are chosen to look like the list's other rounded boxes.
 */
public enum CoverCorner {
    SM(8.0F);

    public final float radius;

    CoverCorner(float radius) {
        this.radius = radius;
    }
}
