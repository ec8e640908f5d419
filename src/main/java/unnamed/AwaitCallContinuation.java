package unnamed;

// AwaitCallContinuation: moved verbatim to AwaitCallContinuationUnreachedCases.java (S4-SET, issue 4): nothing in the tree creates or names it; it needs classes the tree lacks.
