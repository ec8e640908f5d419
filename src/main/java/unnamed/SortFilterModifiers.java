package unnamed;

// SortFilterModifiers: moved verbatim to SortFilterModifiersLibraryCases.java: nothing in the tree creates or names it; it needs classes the tree lacks.
