package unnamed;

/** Hands out the source entry it holds (LazyHolder). */
public interface LazyProvider {
    SourceInfo getSourceInfo();
}
