package unnamed;

/** The decoder ContinuationDelegate keeps across a suspension. */
public interface nh5 {
}
