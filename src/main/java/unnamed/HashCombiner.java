package unnamed;

public final class HashCombiner {
}
