package unnamed;

// A limit and the test whether a value goes over it (DispatchFunction2 kind 2 checks a sample gap in seconds).
public final class ThresholdChecker {
    public final float limit;

    public ThresholdChecker(float limit) {
        this.limit = limit;
    }

    public boolean exceeds(float value) {
        return value > this.limit;
    }
}
