package unnamed;

/** The argument type of DispatchFunction kind 8 (that kind only casts it). */
public interface FilterTarget {
}
