package unnamed;

/** A holder of UI state (LazyRangeState: a time range and an expanded flag). */
public interface StateHolder {
}
