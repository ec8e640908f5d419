package unnamed;

// DigestProcessContinuation: moved verbatim to DigestProcessContinuationUnreachedCases.java (S4-SET, issue 4): nothing in the tree creates or names it; it needs classes the tree lacks.
