package unnamed;

/**
 * The receiver of the sources add button's content lambda (ContentComposer 13), which only casts it; no line reads a
 * member of it, so it declares none.
 */
public interface RefreshScope {
}
