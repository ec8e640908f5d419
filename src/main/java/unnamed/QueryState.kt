package unnamed

/** Home dependency; HomeViewModel holds it but calls nothing on it. The implementation is bound in Koin. */
interface QueryState
